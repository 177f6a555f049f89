// Stand-in for Firebase Firestore's DocumentSnapshot (firebase-firestore is not served): the fields of
// one stored document as read; toObject maps them onto a model class through Gson (leaving out @Exclude
// members, filling val fields and private setters).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Object get(String field) {
        return get(FieldPath.fromDotSeparatedPath(field));
    }

    public Object get(FieldPath fieldPath) {
        return data == null ? null : DocumentStore.valueAt(data, fieldPath);
    }

    /** The document mapped onto valueType, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : DocumentStore.toObject(data, valueType);
    }
}
