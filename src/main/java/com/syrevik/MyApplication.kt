/*
 * Application class that stores its application context in a static property during onCreate, so
 * code without a Context of its own can read it afterwards. Reading appContext before onCreate has
 * run throws, because the property is lateinit. The activity lifecycle callbacks are all
 * implemented with empty bodies.
 */
package com.syrevik

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDexApplication

class MyApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * The stored object is the application context, which lives for the whole process rather
         * than for a single activity.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
}
