@file:JvmName("AppUtilsKt")

package app.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fortunetokenapp.R

val badgeDrawables = arrayOf(
    R.drawable.ic_pioneer,
    R.drawable.ic_contributor,
    R.drawable.ic_ambasador,
    R.drawable.ic_astronaut
)

/**
 * This function will mask [emailAddress] with stars(*)
 *
 * @param emailAddress string as email
 * @return masked email address with 3 stars
 */
fun maskEmail(emailAddress: String): String {
    val atIndex = emailAddress.indexOf("@")

    // A local part longer than three characters keeps its first two and last characters, so
    // "abcdef" becomes "ab***f". Shorter ones keep only the first two before "@".
    return if (atIndex > 3) {
        val firstFrame = emailAddress.substring(0, 2)
        val lastFrame = emailAddress.substring(atIndex - 1)
        "$firstFrame***$lastFrame"
    } else {
        val firstFrame = emailAddress.substring(0, 2)
        val lastFrame = emailAddress.substring(atIndex)
        "$firstFrame***$lastFrame"
    }
}

/**
 * This function will mask [number] with stars(*)
 *
 * @param number string number
 * @return masked number with 5 stars
 */
fun maskPhone(number: String): String {
    // take the first two characters, append five stars and then the last three digits of the phone number
    val firstFrame = number.substring(0, 2)
    // Keeps the first two and last three characters, so "5551234567" becomes "55*****567".
    val lastFrame = number.substring(number.length - 3)
    return "$firstFrame*****$lastFrame"
}

fun openCustomTab(context: Context, url: String?) {
    // A null url opens nothing.
    if (url != null) {
        val customTabsIntent = Intent(Intent.ACTION_VIEW).apply {
            // Identify that this particular Intent is for Custom Tabs.
            if (!hasExtra("android.support.customtabs.extra.SESSION")) {
                putExtras(Bundle().apply {
                    putBinder("android.support.customtabs.extra.SESSION", null)
                })
            }
            putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            putExtras(Bundle())
            // Share state
            putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            data = Uri.parse(url)
        }
        androidx.core.content.ContextCompat.startActivity(context, customTabsIntent, null)
    }
}
