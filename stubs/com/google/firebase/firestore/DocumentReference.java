// Stand-in for Firebase Firestore's DocumentReference (firebase-firestore is not served): one document
// of the in-memory store; set replaces it, get reads it, both as completed Tasks. Each write is handed
// on to the backend stand-in's Firestore triggers (backend.FirestoreTriggers).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public Task<Void> set(Object data) {
        firestore.getStore().put(collectionPath, id, DocumentStore.toDocument(data));
        FirebaseFirestore.log("set " + getPath());
        backend.FirestoreTriggers.onWrite(collectionPath, id);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        FirebaseFirestore.log("get " + getPath());
        return Tasks.forResult(new DocumentSnapshot(id, firestore.getStore().get(collectionPath, id)));
    }
}
