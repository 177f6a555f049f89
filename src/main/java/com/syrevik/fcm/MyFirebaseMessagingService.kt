/*
 * Turns incoming FCM data messages into a system notification that opens MainActivity, and saves
 * each refreshed registration token to shared preferences. In onMessageReceived the data map
 * becomes JSON, Gson parses it into NotificationData, and its page, title and body become an
 * intent extra and the notification text. On Android O and later the notification channel is
 * created before notify is called. Notification payload fields are only logged, never shown.
 * onNewToken writes the token, then reads it back from the same file and key to log whether it was
 * stored.
 */
package com.syrevik.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.syrevik.MyApplication
import com.syrevik.activity.MainActivity
import com.syrevik.data.NotificationData
import com.fortunetokenapp.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message with an empty data map skips the notification entirely and only reaches the
        // logging below.
        if (remoteMessage.data.isNotEmpty()) {

            Log.e(TAG, "Data: " + remoteMessage.data)

            // FCM data values are strings, so wrapping the map in a JSONObject and serialising it
            // gives Gson JSON text such as {"title":"A","body":"B","page":"x"}, which Gson maps
            // onto NotificationData.
            val jsonObject = JSONObject(remoteMessage.data as Map<*, *>)
            val notificationData =
                Gson().fromJson(jsonObject.toString(), NotificationData::class.java)

            val intent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // MainActivity receives the page under the "destination" extra, and CLEAR_TOP
                // removes any activities stacked above an existing MainActivity in the task.
                putExtra("destination", notificationData.page)

            }

            // FLAG_ONE_SHOT lets this intent fire once. Tapping a notification opens MainActivity
            // a single time. FLAG_UPDATE_CURRENT gives a pending intent not yet fired this
            // message's extras. FLAG_IMMUTABLE is required from API 31 on.
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // The same id names the builder's channel and the channel created below, and before
            // Android O the builder ignores it.
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not reset its importance, so
                // repeating this for every message keeps any changes the user made.
                val channel = NotificationChannel(
                    channelId,
                    getString(R.string.app_name) + " Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )

                notificationManager.createNotificationChannel(channel)
            }

            // Because the id is always 0, a new notification replaces the one still showing
            // instead of adding another.
            notificationManager.notify(0, notificationBuilder.build())
        }

        // This runs for every message, and when there is no notification payload the safe calls
        // log null.
        Log.e(TAG, "Notification payload: " + remoteMessage.notification)
        val notificationPayloadBody = remoteMessage.notification?.body
        Log.e(TAG, "Notification payload body: $notificationPayloadBody")
        val notificationPayloadTitle = remoteMessage.notification?.title
        Log.e(TAG, "Notification payload title: $notificationPayloadTitle")
    }

    override fun onNewToken(refreshedToken: String) {
        Log.e(TAG, "Refreshed token received")

        // If MyApplication.appContext is null, nothing is stored. Readers must use the same file and
        // key, e.g. "com.example.PREFERENCE_FILE_KEY" and "fcm_token".
        var context = MyApplication.appContext
        var preference =
            context?.getSharedPreferences(
                context.packageName + ".PREFERENCE_FILE_KEY",
                Context.MODE_PRIVATE
            )

        preference?.edit()?.putString("fcm_token", refreshedToken)?.apply()

        // The preference file is looked up again to confirm the write, and because apply() updates
        // the in-memory copy at once, this read sees the token even before it reaches disk.
        context = MyApplication.appContext
        preference =
            context?.getSharedPreferences(
                context.packageName + ".PREFERENCE_FILE_KEY",
                Context.MODE_PRIVATE
            )

        val storedToken = preference?.getString("fcm_token", null)
        // Only whether a token was found is logged, not its value.
        Log.e(TAG, "Refreshed token from preference: ${storedToken != null}")
    }

    companion object {

        private const val TAG = "FCMService"
    }

}
