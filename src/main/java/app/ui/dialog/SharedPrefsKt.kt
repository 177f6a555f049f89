/*
 * Int and string helpers over one private preference file named after the package and reached
 * through the application context. With no context, reads return 0 or null and writes are skipped.
 */
@file:JvmName("SharedPrefsKt")

package app.ui.dialog

import android.content.Context
import android.content.SharedPreferences
import com.syrevik.MyApplication

fun getIntPref(key: String): Int {
    return getPrefs()?.getInt(key, 0) ?: 0
}

fun getPrefs(): SharedPreferences? {
    val context = MyApplication.Companion.appContext
    return context?.getSharedPreferences(context.packageName + ".PREFERENCE_FILE_KEY", Context.MODE_PRIVATE)
}

fun getStringPref(key: String): String? {
    return getPrefs()?.getString(key, null)
}

fun putIntPref(key: String, value: Int) {
    val sharedPref = getPrefs() ?: return
    with(sharedPref.edit()) {
        putInt(key, value)
        apply()
    }
}
