package app.ui.dialog

import android.content.Context
import android.content.SharedPreferences

/**
 * A generic set flag method which can be used anywhere in entire application to categorize or
 * to add any kind of boolean type flag.
 *
 * @param context context
 * @param key a simple key which is used as flag after creating with [SharedPreferences.Editor.apply] method
 */
fun setGenericFlag(context: Context, key: String?) {

    // this is the way to obtain the shared preferences
    val preferences: SharedPreferences = context.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE)

    // call edit for updating any value in shared preference
    val editor = preferences.edit()

    // put key according to shared Preference type
    editor.putBoolean(key, true)

    // call to apply async edited data
    editor.apply()
}
