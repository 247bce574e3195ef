/*
 * Stand-in for Firebase Storage (not served): the bucket is the folder that the system property
 * "storage.dir" names.
 */
package com.google.firebase.storage;

public class FirebaseStorage {
    public static final String DIR_PROPERTY = "storage.dir";

    private final String mRoot;

    private FirebaseStorage(String root) {
        mRoot = root;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(System.getProperty(DIR_PROPERTY));
    }

    public StorageReference getReference() {
        return new StorageReference(mRoot, "");
    }
}
