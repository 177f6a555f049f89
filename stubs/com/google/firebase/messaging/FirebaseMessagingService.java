// Stand-in for Firebase Messaging's FirebaseMessagingService (firebase-messaging is not used): a plain
// Service whose onMessageReceived / onNewToken a subclass overrides. The FCM connection is the run's or
// test's part: it creates the service (Robolectric.buildService(...).create().get()) and calls
// onNewToken(token) or onMessageReceived(new RemoteMessage.Builder(to).addData(key, value).build()).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
