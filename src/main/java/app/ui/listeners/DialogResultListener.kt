/*
 * A single-method callback, usable as a lambda, reporting a Boolean outcome with its Dialog.
 */
package app.ui.listeners

import android.app.Dialog

fun interface DialogResultListener {
    fun onDialogResult(b: Boolean, dialog: Dialog)
}
