// Stand-in for Firebase Firestore's QuerySnapshot (firebase-firestore is not served): the documents a
// query matched, in query order (an ArrayList), and the same documents as ADDED changes.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public List<DocumentChange> getDocumentChanges() {
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < documents.size(); i++) {
            changes.add(new DocumentChange(documents.get(i), DocumentChange.Type.ADDED));
        }
        return changes;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }
}
