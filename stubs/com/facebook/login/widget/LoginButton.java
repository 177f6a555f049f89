/*
 * Stand-in for the Facebook Android SDK (facebook-login is not served here): replaces
 * com.facebook.login.widget.LoginButton, a plain Button usable in layouts. A click starts the Facebook login from the
 * fragment set with setFragment, asking for the permissions set with setPermissions (see LoginManager).
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {

    private Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    public LoginButton(final Context context) {
        this(context, null);
    }

    public LoginButton(final Context context, final AttributeSet attributes) {
        this(context, attributes, android.R.attr.buttonStyle);
    }

    public LoginButton(final Context context, final AttributeSet attributes, final int defaultStyle) {
        super(context, attributes, defaultStyle);
        super.setOnClickListener(view -> LoginManager.getInstance().logIn(fragment, permissions));
    }

    public void setFragment(final Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPermissions(final List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    public void registerCallback(final CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }
}
