/*
 * Stand-in for the Facebook Android SDK (facebook-login is not served here): replaces com.facebook.GraphRequest with
 * its "me" request. No network: the request is answered from the profile of the access token's account (handed in
 * with the login, see LoginManager); the callback runs on the main thread after the call returns. The answer
 * holds "id" and the requested "fields" the profile has (a field's modifiers such as ".type(large)" are ignored).
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {

    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(final AccessToken accessToken, final GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(final AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(final Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            final GraphResponse response = executeMeRequest();
            callback.onCompleted(response.getJSONObject(), response);
        });
    }

    private GraphResponse executeMeRequest() {
        if (accessToken == null || accessToken.profile == null) {
            return new GraphResponse(null, new FacebookException("An active access token must be used to query information about the current user."));
        }
        try {
            final JSONObject answer = new JSONObject();
            answer.put("id", accessToken.profile.get("id"));
            final String fields = parameters.getString("fields", "");
            for (final String field : fields.split(",")) {
                final String name = field.trim().split("[.{]")[0];
                if (!name.isEmpty() && accessToken.profile.has(name)) {
                    answer.put(name, accessToken.profile.get(name));
                }
            }
            return new GraphResponse(answer, null);
        } catch (final JSONException exception) {
            return new GraphResponse(null, new FacebookException(exception.getMessage()));
        }
    }
}
