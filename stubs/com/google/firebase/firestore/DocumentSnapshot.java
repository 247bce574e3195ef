/*
 * Stand-in for Firebase Firestore (not served): one document; toObject maps its fields to a bean
 * with Gson, a field "mTitle" taking the property "title" as Firestore's bean mapping does.
 */
package com.google.firebase.firestore;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

public class DocumentSnapshot {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            String name = field.getName();
            if (name.length() > 1 && name.charAt(0) == 'm' && Character.isUpperCase(name.charAt(1))) {
                return Character.toLowerCase(name.charAt(1)) + name.substring(2);
            }
            return name;
        }
    }).create();

    private final String mId;
    private final JsonObject mData;

    DocumentSnapshot(String id, JsonObject data) {
        mId = id;
        mData = data;
    }

    public String getId() {
        return mId;
    }

    public <T> T toObject(Class<T> valueType) {
        return GSON.fromJson(mData, valueType);
    }

    JsonElement field(String name) {
        return mData.get(name);
    }
}
