/*
 * A single-method callback, usable as a lambda, receiving a Bundle and a String key.
 */
package app.ui.listeners

import android.os.Bundle

fun interface BundleResultListener {
    fun onBundleResult(bundle: Bundle, key: String)
}
