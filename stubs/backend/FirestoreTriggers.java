// Part of the stand-in for the app's backend (see ApiServer): its Firestore triggers. The Firestore stand-in
// hands every document write on to onWrite, as Firestore hands writes to the backend's document triggers.
// A userPowerAndRewards record gets the mining stage its power has reached (the miningStages document with the
// highest value not above the power) and the user's userName and fullName from the users doc; a users doc
// passes its names on to the user's power record.
package backend;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirestoreTriggers {
    private FirestoreTriggers() {
    }

    public static void onWrite(String collection, String id) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        if (collection.equals("userPowerAndRewards")) {
            completePowerRecord(firestore.collection(collection).document(id));
        } else if (collection.equals("users")) {
            for (DocumentSnapshot record : ApiServer.query(firestore.collection("userPowerAndRewards").whereEqualTo("uid", id)).getDocuments()) {
                completePowerRecord(firestore.collection("userPowerAndRewards").document(record.getId()));
            }
        }
    }

    /** Sets the record's stage and names where they differ; the write comes back here and then changes nothing. */
    private static void completePowerRecord(DocumentReference reference) {
        DocumentSnapshot snapshot = reference.get().getResult();
        if (!snapshot.exists()) {
            return;
        }
        Map<String, Object> record = ApiServer.fields(snapshot);
        Map<String, Object> completed = new LinkedHashMap<>(record);
        long power = ApiServer.number(record.get("power")).longValue();
        completed.remove("stage");
        completed.remove("stageName");
        DocumentSnapshot reached = null;
        for (DocumentSnapshot stage : ApiServer.query(FirebaseFirestore.getInstance().collection("miningStages").orderBy("value")).getDocuments()) {
            if (ApiServer.number(stage.get("value")).longValue() <= power) {
                reached = stage;
            }
        }
        if (reached != null) {
            completed.put("stage", reached.getId());
            putIfPresent(completed, "stageName", reached.get("name"));
        }
        Object uid = record.get("uid");
        if (uid != null) {
            DocumentSnapshot user = FirebaseFirestore.getInstance().collection("users").document(uid.toString()).get().getResult();
            putIfPresent(completed, "userName", user.get("userName"));
            putIfPresent(completed, "fullName", user.get("fullName"));
        }
        if (!completed.equals(record)) {
            reference.set(completed);
        }
    }

    /** Null fields are not stored, so they are not written either. */
    private static void putIfPresent(Map<String, Object> document, String field, Object value) {
        if (value != null) {
            document.put(field, value);
        }
    }
}
