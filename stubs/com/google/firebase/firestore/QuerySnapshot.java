/*
 * Stand-in for Firebase Firestore (not served): the documents that a query found, in order.
 */
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    private final List<DocumentSnapshot> mDocuments;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        mDocuments = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return mDocuments;
    }

    @Override
    public Iterator<DocumentSnapshot> iterator() {
        return mDocuments.iterator();
    }
}
