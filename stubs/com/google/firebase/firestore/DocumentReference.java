/*
 * Stand-in for Firebase Firestore (not served): a document path, the parent of sub-collections.
 */
package com.google.firebase.firestore;

public class DocumentReference {
    private final FirebaseFirestore mFirestore;
    private final String mPath;

    DocumentReference(FirebaseFirestore firestore, String path) {
        mFirestore = firestore;
        mPath = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(mFirestore, mPath + "/" + collectionPath);
    }
}
