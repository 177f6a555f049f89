// Stand-in for Firebase Firestore's CollectionReference (firebase-firestore is not served): a query over
// a whole collection of the in-memory store, and the way to its documents (by id, or a new auto id).
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath, documentPath);
    }

    /** A reference to a new document with an automatically generated id (nothing is stored until set). */
    public DocumentReference document() {
        return document(DocumentStore.autoId());
    }
}
