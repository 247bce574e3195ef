/*
 * Stand-in for Firebase Firestore (not served): a query over one collection of the in-memory
 * store. It orders by the given fields (documents without the field first, then the document id),
 * starts after a document or after given field values, and limits; get() answers on the main
 * thread, as Firestore's listeners do.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> mOrderFields;
    private final List<Direction> mDirections;
    private final long mLimit;
    private final DocumentSnapshot mStartAfterDocument;
    private final Object[] mStartAfterValues;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<String>(), new ArrayList<Direction>(), -1, null, null);
    }

    private Query(FirebaseFirestore firestore, String path, List<String> orderFields, List<Direction> directions,
                  long limit, DocumentSnapshot startAfterDocument, Object[] startAfterValues) {
        this.firestore = firestore;
        this.path = path;
        mOrderFields = orderFields;
        mDirections = directions;
        mLimit = limit;
        mStartAfterDocument = startAfterDocument;
        mStartAfterValues = startAfterValues;
    }

    public Query limit(long limit) {
        return new Query(firestore, path, mOrderFields, mDirections, limit, mStartAfterDocument, mStartAfterValues);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<String> orderFields = new ArrayList<>(mOrderFields);
        List<Direction> directions = new ArrayList<>(mDirections);
        orderFields.add(field);
        directions.add(direction);
        return new Query(firestore, path, orderFields, directions, mLimit, mStartAfterDocument, mStartAfterValues);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(firestore, path, mOrderFields, mDirections, mLimit, snapshot, null);
    }

    public Query startAfter(Object... fieldValues) {
        return new Query(firestore, path, mOrderFields, mDirections, mLimit, null, fieldValues);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = firestore.documents(path);
        // Documents lacking an ordered field sort first here. Firestore instead leaves them out of
        // any query ordered by that field.
        Collections.sort(documents, new Comparator<DocumentSnapshot>() {
            @Override
            public int compare(DocumentSnapshot d1, DocumentSnapshot d2) {
                int order = compareFields(values(d1), values(d2));
                // Ties always fall back to the document id in ascending order. Firestore breaks
                // ties by document id in the direction of the last orderBy, so descending queries
                // can order tied documents differently.
                return order != 0 ? order : d1.getId().compareTo(d2.getId());
            }
        });
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            if (mLimit >= 0 && result.size() >= mLimit) {
                break;
            }
            if (isAfterStart(document)) {
                result.add(document);
            }
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private boolean isAfterStart(DocumentSnapshot document) {
        if (mStartAfterDocument != null) {
            int order = compareFields(values(document), values(mStartAfterDocument));
            return order > 0 || (order == 0 && document.getId().compareTo(mStartAfterDocument.getId()) > 0);
        }
        if (mStartAfterValues != null) {
            List<JsonElement> start = new ArrayList<>();
            for (Object value : mStartAfterValues) {
                start.add(value instanceof Number ? new JsonPrimitive((Number) value)
                        : value == null ? null : new JsonPrimitive(value.toString()));
            }
            // Passing startAfter more values than orderBy fields fails here with an
            // IndexOutOfBoundsException from subList, where Firestore throws an
            // IllegalArgumentException.
            return compareFields(values(document).subList(0, start.size()), start) > 0;
        }
        return true;
    }

    private List<JsonElement> values(DocumentSnapshot document) {
        List<JsonElement> values = new ArrayList<>();
        for (String field : mOrderFields) {
            values.add(document.field(field));
        }
        return values;
    }

    /**
     * Compares field by field in each field's direction.
     */
    private int compareFields(List<JsonElement> v1, List<JsonElement> v2) {
        for (int i = 0; i < v1.size(); i++) {
            int order = compareValues(v1.get(i), v2.get(i));
            if (order != 0) {
                return mDirections.get(i) == Direction.DESCENDING ? -order : order;
            }
        }
        return 0;
    }

    private static int compareValues(JsonElement e1, JsonElement e2) {
        boolean null1 = e1 == null || e1.isJsonNull();
        boolean null2 = e2 == null || e2.isJsonNull();
        if (null1 || null2) {
            return null1 == null2 ? 0 : (null1 ? -1 : 1);
        }
        JsonPrimitive p1 = e1.getAsJsonPrimitive();
        JsonPrimitive p2 = e2.getAsJsonPrimitive();
        if (p1.isNumber() && p2.isNumber()) {
            return Double.compare(p1.getAsDouble(), p2.getAsDouble());
        }
        if (p1.isNumber() != p2.isNumber()) {
            return p1.isNumber() ? -1 : 1;
        }
        return p1.getAsString().compareTo(p2.getAsString());
    }
}
