/*
 * Stand-in for the Facebook Android SDK (facebook-login is not served here): replaces com.facebook.login.LoginManager.
 * logIn starts the Facebook login dialog for a result from the fragment (request code REQUEST_CODE_LOGIN); the
 * dialog is outside the app, so a run answers it with an activity result: RESULT_OK with loginResultData(token,
 * profile) (the account's Graph profile, with its "id"), RESULT_CANCELED, or RESULT_OK with EXTRA_ERROR. The screen
 * forwards that result to its CallbackManager, which hands it to the FacebookCallback registered here.
 * logOut forgets the signed-in token.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public final class LoginManager {

    public static final int REQUEST_CODE_LOGIN = 0xFACE;
    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    public static final String EXTRA_PERMISSIONS = "com.facebook.login.PERMISSIONS";
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.login.ACCESS_TOKEN";
    public static final String EXTRA_PROFILE = "com.facebook.login.PROFILE";
    public static final String EXTRA_ERROR = "com.facebook.login.ERROR";

    private static LoginManager instance;

    private AccessToken currentAccessToken;
    private final ArrayList<String> requestedPermissions = new ArrayList<>();

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** The data of the login dialog's result for an account: its access token and its Graph profile. */
    public static Intent loginResultData(final String accessToken, final JSONObject profile) {
        return new Intent()
            .putExtra(EXTRA_ACCESS_TOKEN, accessToken)
            .putExtra(EXTRA_PROFILE, profile.toString());
    }

    public void logIn(final Fragment fragment, final Collection<String> permissions) {
        requestedPermissions.clear();
        requestedPermissions.addAll(permissions);
        final Intent intent = new Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, requestedPermissions);
        fragment.startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    public void registerCallback(final CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerHandler(REQUEST_CODE_LOGIN, (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    public void logOut() {
        currentAccessToken = null;
    }

    private void onLoginResult(final int resultCode, final Intent data, final FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return;
        }
        if (data == null || data.hasExtra(EXTRA_ERROR) || !data.hasExtra(EXTRA_ACCESS_TOKEN) || !data.hasExtra(EXTRA_PROFILE)) {
            callback.onError(new FacebookException(data == null ? "Login failed: no result" : "Login failed: " + data.getStringExtra(EXTRA_ERROR)));
            return;
        }
        final JSONObject profile;
        try {
            profile = new JSONObject(data.getStringExtra(EXTRA_PROFILE));
        } catch (final JSONException exception) {
            callback.onError(new FacebookException("Login failed: bad profile: " + exception.getMessage()));
            return;
        }
        currentAccessToken = new AccessToken(data.getStringExtra(EXTRA_ACCESS_TOKEN), profile);
        callback.onSuccess(new LoginResult(currentAccessToken));
    }
}
