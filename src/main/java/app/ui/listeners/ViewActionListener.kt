/*
 * A single-method callback, usable as a lambda, passing the View acted on and an Int position.
 */
package app.ui.listeners

import android.view.View

fun interface ViewActionListener {
    fun onViewAction(view: View, position: Int)
}
