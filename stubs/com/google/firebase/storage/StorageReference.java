/*
 * Stand-in for Firebase Storage (not served): a file under the bucket folder; getBytes reads it,
 * and fails on a missing file or one over maxBytes. Listeners are called on the main thread.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final String mRoot;
    private final String mPath;

    StorageReference(String root, String path) {
        mRoot = root;
        mPath = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(mRoot, mPath.isEmpty() ? pathString : mPath + "/" + pathString);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        if (mRoot == null) {
            return Tasks.forException(new IOException("No storage folder is set"));
        }
        File file = new File(mRoot, mPath);
        if (!file.isFile()) {
            return Tasks.forException(new IOException("Object does not exist at location: " + mPath));
        }
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("Object is larger than " + maxDownloadSizeBytes + " bytes"));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
