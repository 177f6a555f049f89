// Stand-in for Firebase Firestore's Query (firebase-firestore is not served): filters (whereEqualTo,
// whereIn) and orderings (orderBy by name or FieldPath, either direction) run over the in-memory store;
// get() answers with a completed Task<QuerySnapshot>.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private static final class Ordering {
        final FieldPath field;
        final Direction direction;

        Ordering(FieldPath field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Predicate<Map<String, Object>>> filters;
    private final List<Ordering> orderings;
    private final String description;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), collectionPath);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Predicate<Map<String, Object>>> filters,
                  List<Ordering> orderings, String description) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderings = orderings;
        this.description = description;
    }

    public Query whereEqualTo(String field, Object value) {
        FieldPath path = FieldPath.fromDotSeparatedPath(field);
        return withFilter(data -> DocumentStore.hasValueAt(data, path)
                && DocumentStore.valuesEqual(DocumentStore.valueAt(data, path), value), field + " == " + value);
    }

    /**
     * Unlike Firestore, which rejects an empty list and caps the number of values, any list is
     * taken here; an empty one matches no document.
     */
    public Query whereIn(String field, List<?> values) {
        FieldPath path = FieldPath.fromDotSeparatedPath(field);
        return withFilter(data -> {
            if (!DocumentStore.hasValueAt(data, path)) {
                return false;
            }
            Object stored = DocumentStore.valueAt(data, path);
            for (Object value : values) {
                if (DocumentStore.valuesEqual(stored, value)) {
                    return true;
                }
            }
            return false;
        }, field + " in " + values);
    }

    public Query orderBy(String field) {
        return orderBy(FieldPath.fromDotSeparatedPath(field), Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return orderBy(FieldPath.fromDotSeparatedPath(field), direction);
    }

    public Query orderBy(FieldPath field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(FieldPath field, Direction direction) {
        List<Ordering> newOrderings = new ArrayList<>(orderings);
        newOrderings.add(new Ordering(field, direction));
        return new Query(firestore, collectionPath, filters, newOrderings,
                description + " orderBy " + field + " " + direction);
    }

    /**
     * The query runs now, on the calling thread, and the Task is already complete, unlike
     * Firestore's get, which completes later from the server or cache.
     */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    private Query withFilter(Predicate<Map<String, Object>> filter, String text) {
        List<Predicate<Map<String, Object>>> newFilters = new ArrayList<>(filters);
        newFilters.add(filter);
        return new Query(firestore, collectionPath, newFilters, orderings, description + " where " + text);
    }

    /** Matching documents, ordered as Firestore orders them: by each orderBy in turn, then by document id. */
    QuerySnapshot run() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.getStore().all(collectionPath).entrySet()) {
            Map<String, Object> data = entry.getValue();
            if (!matchesAll(data)) {
                continue;
            }
            // a document without an ordered field is left out of an ordered query
            boolean hasOrderedFields = true;
            for (Ordering ordering : orderings) {
                hasOrderedFields &= DocumentStore.hasValueAt(data, ordering.field);
            }
            if (hasOrderedFields) {
                matches.add(new QueryDocumentSnapshot(entry.getKey(), data));
            }
        }
        Direction idDirection = orderings.isEmpty() ? Direction.ASCENDING : orderings.get(orderings.size() - 1).direction;
        Comparator<QueryDocumentSnapshot> order = (first, second) -> {
            for (Ordering ordering : orderings) {
                int result = DocumentStore.compareValues(first.get(ordering.field), second.get(ordering.field));
                if (result != 0) {
                    return ordering.direction == Direction.ASCENDING ? result : -result;
                }
            }
            int byId = first.getId().compareTo(second.getId());
            return idDirection == Direction.ASCENDING ? byId : -byId;
        };
        matches.sort(order);
        FirebaseFirestore.log("get " + description + ": " + matches.size() + " documents");
        return new QuerySnapshot(matches);
    }

    private boolean matchesAll(Map<String, Object> data) {
        for (Predicate<Map<String, Object>> filter : filters) {
            if (!filter.test(data)) {
                return false;
            }
        }
        return true;
    }
}
