/*
 * Stand-in for Firebase Firestore (not served): an in-memory document store loaded from the JSON
 * file that the system property "firestore.file" names, an object of collection paths
 * ("music_db_201905/mood/playlist_list") each with its array of documents. No file: an empty
 * database.
 */
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseFirestore {
    public static final String FILE_PROPERTY = "firestore.file";

    private static FirebaseFirestore sInstance;
    private static String sLoadedFrom;

    private final Map<String, List<DocumentSnapshot>> mCollections = new HashMap<>();

    /**
     * The store of the file that the property names now; loaded again when the property changes.
     */
    public static synchronized FirebaseFirestore getInstance() {
        String file = System.getProperty(FILE_PROPERTY);
        if (sInstance == null || !Objects.equals(file, sLoadedFrom)) {
            sInstance = new FirebaseFirestore(file);
            sLoadedFrom = file;
        }
        return sInstance;
    }

    private FirebaseFirestore(String file) {
        if (file == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                List<DocumentSnapshot> documents = new ArrayList<>();
                JsonArray array = collection.getValue().getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    JsonObject data = array.get(i).getAsJsonObject();
                    String id = data.has("id") ? data.get("id").getAsString() : String.valueOf(i);
                    documents.add(new DocumentSnapshot(id, data));
                }
                mCollections.put(collection.getKey(), documents);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    List<DocumentSnapshot> documents(String collectionPath) {
        List<DocumentSnapshot> documents = mCollections.get(collectionPath);
        return documents == null ? new ArrayList<DocumentSnapshot>() : new ArrayList<>(documents);
    }
}
