/*
 * Stand-in for the Facebook Android SDK (facebook-login is not served here): replaces com.facebook.CallbackManager
 * and its Factory. The screen forwards its activity results to onActivityResult; a result whose request code a
 * login registered is handed to that login.
 */
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Handles the activity result of one request code. */
    interface ResultHandler {

        void onActivityResult(int resultCode, Intent data);
    }

    void registerHandler(int requestCode, ResultHandler handler);

    final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                private final Map<Integer, ResultHandler> handlers = new HashMap<>();

                @Override
                public boolean onActivityResult(final int requestCode, final int resultCode, final Intent data) {
                    final ResultHandler handler = handlers.get(requestCode);
                    if (handler == null) {
                        return false;
                    }
                    handler.onActivityResult(resultCode, data);
                    return true;
                }

                @Override
                public void registerHandler(final int requestCode, final ResultHandler handler) {
                    handlers.put(requestCode, handler);
                }
            };
        }
    }
}
