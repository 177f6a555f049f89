// Part of the Firebase Firestore stand-in (firebase-firestore is not served): the in-memory document
// store behind FirebaseFirestore, seeded from the class path resource firestore-seed.json (stubs/), and
// the conversions between the app's model objects and stored documents (a Gson round trip that leaves
// out @Exclude fields and getters).
package com.google.firebase.firestore;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class DocumentStore {
    static final String SEED_RESOURCE = "firestore-seed.json";
    /** Seed strings may hold this placeholder; it becomes the local API server's base URL. */
    static final String API_URL_PLACEHOLDER = "${fortune.api.url}";
    static final String API_URL_PROPERTY = "fortune.api.url";
    static final String DEFAULT_API_URL = "https://functions.example/";

    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new SecureRandom();
    private static final java.lang.reflect.Type DOCUMENT_TYPE = new TypeToken<LinkedHashMap<String, Object>>() { }.getType();
    private static final java.lang.reflect.Type SEED_TYPE =
            new TypeToken<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Object>>>>() { }.getType();

    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setExclusionStrategies(new ExcludeAnnotationStrategy())
            .create();

    /** collection name -> document id -> document fields, in insertion order */
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    synchronized void resetToSeed() {
        collections.clear();
        InputStream input = DocumentStore.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (input == null) {
            throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
        }
        String json;
        try (InputStream in = input) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SEED_RESOURCE, e);
        }
        String apiUrl = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
        json = json.replace(API_URL_PLACEHOLDER, apiUrl);
        Map<String, LinkedHashMap<String, LinkedHashMap<String, Object>>> seed = GSON.fromJson(json, SEED_TYPE);
        for (Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, Object>>> collection : seed.entrySet()) {
            LinkedHashMap<String, Map<String, Object>> documents = new LinkedHashMap<>();
            for (Map.Entry<String, LinkedHashMap<String, Object>> document : collection.getValue().entrySet()) {
                documents.put(document.getKey(), document.getValue());
            }
            collections.put(collection.getKey(), documents);
        }
    }

    synchronized void put(String collection, String id, Map<String, Object> data) {
        collections.computeIfAbsent(collection, name -> new LinkedHashMap<>()).put(id, copy(data));
    }

    /** A copy of the document's fields, or null when the document does not exist. */
    synchronized Map<String, Object> get(String collection, String id) {
        LinkedHashMap<String, Map<String, Object>> documents = collections.get(collection);
        Map<String, Object> data = documents == null ? null : documents.get(id);
        return data == null ? null : copy(data);
    }

    /** Copies of every document of the collection, keyed by id, in insertion order. */
    synchronized LinkedHashMap<String, Map<String, Object>> all(String collection) {
        LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
        LinkedHashMap<String, Map<String, Object>> documents = collections.get(collection);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                result.put(document.getKey(), copy(document.getValue()));
            }
        }
        return result;
    }

    static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    /** The fields a set(...) stores: a map as it is, any other object through Gson (without @Exclude members). */
    static Map<String, Object> toDocument(Object data) {
        if (data == null) {
            throw new IllegalArgumentException("Document data must not be null");
        }
        // Unlike Firestore's own mapper, which reads public fields and public getters, Gson here
        // reads every declared non-transient field, private ones too, and no getters; Gson also
        // writes a Date as a string, where Firestore stores a Timestamp.
        return GSON.fromJson(GSON.toJsonTree(data), DOCUMENT_TYPE);
    }

    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        // Gson fills the fields directly, private ones included, and calls no setters, where
        // Firestore's mapper uses public setters or fields.
        return GSON.fromJson(GSON.toJsonTree(data), valueType);
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        return GSON.fromJson(GSON.toJsonTree(data), DOCUMENT_TYPE);
    }

    /** The value at the path, following nested maps; null when a step is missing. */
    @SuppressWarnings("unchecked")
    static Object valueAt(Map<String, Object> data, FieldPath path) {
        Object value = data;
        for (String segment : path.getSegments()) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(segment);
        }
        return value;
    }

    static boolean hasValueAt(Map<String, Object> data, FieldPath path) {
        Object value = data;
        for (String segment : path.getSegments()) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(segment)) {
                return false;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return true;
    }

    /** Firestore equality: numbers compare by value whatever their Java type (1 == 1L == 1.0). */
    static boolean valuesEqual(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            return compareValues(stored, wanted) == 0;
        }
        if (stored instanceof List && wanted instanceof Collection) {
            List<?> storedList = (List<?>) stored;
            List<?> wantedList = new ArrayList<>((Collection<?>) wanted);
            if (storedList.size() != wantedList.size()) {
                return false;
            }
            for (int i = 0; i < storedList.size(); i++) {
                if (!valuesEqual(storedList.get(i), wantedList.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // Maps compare with equals here, so nested numbers of different Java types (1L and 1.0)
        // differ, unlike Firestore's equality.
        return stored == null ? wanted == null : stored.equals(wanted);
    }

    /** Firestore value order: null, booleans, numbers, strings, then anything else (by its text). */
    static int compareValues(Object first, Object second) {
        // Firestore gives timestamps, bytes, references, geopoints, arrays and maps ranks of their
        // own, in that order; here they all share the last rank and compare by their toString
        // text.
        int rankDifference = typeRank(first) - typeRank(second);
        if (rankDifference != 0) {
            return rankDifference;
        }
        if (first == null) {
            return 0;
        }
        if (first instanceof Boolean) {
            return Boolean.compare((Boolean) first, (Boolean) second);
        }
        if (first instanceof Number) {
            Number a = (Number) first;
            Number b = (Number) second;
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(a.longValue(), b.longValue());
            }
            // Double.compare sorts NaN after every other number, whereas Firestore sorts NaN
            // before them.
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        return first.toString().compareTo(second.toString());
    }

    private static boolean isIntegral(Number number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }

    private static int typeRank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof String) {
            return 3;
        }
        return 4;
    }

    /** Leaves out fields marked @Exclude, and fields whose getter is marked @Exclude. */
    private static final class ExcludeAnnotationStrategy implements ExclusionStrategy {
        @Override
        public boolean shouldSkipField(FieldAttributes attributes) {
            if (attributes.getAnnotation(Exclude.class) != null) {
                return true;
            }
            String name = attributes.getName();
            String capitalized = name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (Class<?> type = attributes.getDeclaringClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.getParameterCount() == 0
                            && (method.getName().equals("get" + capitalized) || method.getName().equals(name))
                            && method.isAnnotationPresent(Exclude.class)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }
}
