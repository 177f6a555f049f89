// Stand-in for Firebase Firestore's FirebaseFirestoreSettings (firebase-firestore is not served): the
// settings the app sets (persistence, cache size); the in-memory store keeps them but needs neither.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    public static final long CACHE_SIZE_UNLIMITED = -1L;

    private final boolean persistenceEnabled;
    private final long cacheSizeBytes;

    private FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
        this.cacheSizeBytes = builder.cacheSizeBytes;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    public long getCacheSizeBytes() {
        return cacheSizeBytes;
    }

    public static final class Builder {
        private boolean persistenceEnabled = true;
        private long cacheSizeBytes = 100L * 1024L * 1024L;

        public Builder() {
        }

        public boolean isPersistenceEnabled() {
            return persistenceEnabled;
        }

        /**
         * Both setters here return nothing, unlike Firestore's, which return the Builder;
         * Firestore's setCacheSizeBytes also rejects sizes under 1 MB other than
         * CACHE_SIZE_UNLIMITED, which this stub accepts.
         */
        public void setPersistenceEnabled(boolean persistenceEnabled) {
            this.persistenceEnabled = persistenceEnabled;
        }

        public long getCacheSizeBytes() {
            return cacheSizeBytes;
        }

        public void setCacheSizeBytes(long cacheSizeBytes) {
            this.cacheSizeBytes = cacheSizeBytes;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
