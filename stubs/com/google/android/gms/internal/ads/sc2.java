/*
 * Stand-in for the Google Mobile Ads SDK (not served here): sc2 is the SDK's settings manager that
 * MobileAds.initialize runs through (the app's MainActivity calls its steps one by one): c() = the single
 * instance, b = the lock, d = initialization started, b(context) = connect the manager (field c_4),
 * a(listener, applicationId) = wrap the app's completion listener, a() = the SDK version, g = the status kept for
 * a late listener. The manager (c_4) reports completion on the main thread: H3 = add a completion callback,
 * Q3 = set the adapter registry (the stand-in has no adapters), T = initialize, p6 = run a task once initialized.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class sc2 {

    private static sc2 instance;

    public final Object b = new Object();
    public boolean d;
    public Manager c_4;
    public InitializationStatus g;

    public static synchronized sc2 c() {
        if (instance == null) {
            instance = new sc2();
        }
        return instance;
    }

    public void b(final Context context) {
        if (c_4 == null) {
            c_4 = new Manager();
        }
    }

    public CompletionCallback a(final OnInitializationCompleteListener listener, final String applicationId) {
        return new CompletionCallback(listener);
    }

    public String a() {
        return "stand-in-1";
    }

    /** Hands the status to the app's listener. */
    public static final class CompletionCallback {

        private final OnInitializationCompleteListener listener;

        CompletionCallback(final OnInitializationCompleteListener listener) {
            this.listener = listener;
        }

        void onInitializationComplete(final InitializationStatus status) {
            listener.onInitializationComplete(status);
        }
    }

    public final class Manager {

        private final List<CompletionCallback> callbacks = new ArrayList<>();
        private final List<Runnable> tasks = new ArrayList<>();

        public void H3(final CompletionCallback callback) {
            callbacks.add(callback);
        }

        public void Q3(final ca adapters) {
        }

        public void T() {
            sl.a.post(() -> {
                g = new InitializationStatus(true);
                for (final CompletionCallback callback : callbacks) {
                    callback.onInitializationComplete(g);
                }
                for (final Runnable task : tasks) {
                    task.run();
                }
            });
        }

        public void p6(final String adUnitId, final IObjectWrapper task) {
            tasks.add(ObjectWrapper.unwrap(task));
        }
    }
}
