// Stand-in for Firebase Firestore's FieldPath (firebase-firestore is not served): a field name, or a
// path of names into nested maps, for orderBy and get.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    private final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("A FieldPath needs at least one field name");
        }
        return new FieldPath(Arrays.asList(fieldNames));
    }

    static FieldPath fromDotSeparatedPath(String path) {
        return new FieldPath(Arrays.asList(path.split("\\.")));
    }

    List<String> getSegments() {
        return segments;
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldPath && ((FieldPath) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
