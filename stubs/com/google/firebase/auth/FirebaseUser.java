// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served): the signed-in account (uid,
// email, phone number) with its provider list: entry 0 is "firebase", entry 1 the provider it signed in
// with ("phone", "google.com" or "facebook.com", whose uid is the number or the provider's user id).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String uid;
    private final String email;
    private final String phoneNumber;
    private final List<UserInfo> providerData = new ArrayList<>();

    FirebaseUser(String uid, String email, String phoneNumber, String providerId, String providerUid) {
        this.uid = uid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        providerData.add(new ProviderUserInfo(uid, "firebase", email, phoneNumber));
        providerData.add(new ProviderUserInfo(providerUid, providerId, email, phoneNumber));
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<? extends UserInfo> getProviderData() {
        return new ArrayList<>(providerData);
    }

    /** A fresh unsigned ID token (JWT form) naming this user and the time it was issued. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored, and each call builds a new token locally with no service call.
        // The token is unsigned: its header says alg "none" and its third part is empty.
        // Firebase's ID tokens, by contrast, are issued and signed by the service.
        JsonObject claims = new JsonObject();
        claims.addProperty("user_id", uid);
        claims.addProperty("sub", uid);
        claims.addProperty("iat", System.currentTimeMillis() / 1000L);
        if (email != null) {
            claims.addProperty("email", email);
        }
        if (phoneNumber != null) {
            claims.addProperty("phone_number", phoneNumber);
        }
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8));
        String payload = encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return Tasks.forResult(new GetTokenResult(header + "." + payload + "."));
    }

    private static final class ProviderUserInfo implements UserInfo {
        private final String uid;
        private final String providerId;
        private final String email;
        private final String phoneNumber;

        ProviderUserInfo(String uid, String providerId, String email, String phoneNumber) {
            this.uid = uid;
            this.providerId = providerId;
            this.email = email;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
