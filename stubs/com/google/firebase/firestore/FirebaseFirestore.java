// Stand-in for Firebase Firestore's FirebaseFirestore (firebase-firestore is not served): the entry point
// to an in-memory document store seeded from firestore-seed.json (stubs/). resetToSeed() is for runs and
// tests: it puts the store back to the seed.
package com.google.firebase.firestore;

import android.util.Log;

public class FirebaseFirestore {
    private static final String TAG = "FirestoreStandIn";
    private static FirebaseFirestore instance;
    private static boolean loggingEnabled;

    private final DocumentStore store = new DocumentStore();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
        store.resetToSeed();
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** Puts every collection back to the seed (firestore-seed.json); for runs and tests. */
    public static void resetToSeed() {
        getInstance().store.resetToSeed();
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    DocumentStore getStore() {
        return store;
    }

    static void log(String message) {
        if (loggingEnabled) {
            Log.d(TAG, message);
        }
    }
}
