/*
 * Stand-in for the Facebook Android SDK (facebook-login is not served here): replaces com.facebook.GraphResponse,
 * the answer to a Graph request: the JSON object, or the error when the request failed.
 */
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {

    private final JSONObject jsonObject;
    private final FacebookException error;

    GraphResponse(final JSONObject jsonObject, final FacebookException error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public FacebookException getError() {
        return error;
    }
}
