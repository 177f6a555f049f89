/*
 * Resets the quiz once the rewarded ad is over, whether dismissed or failed to show, but only if
 * QuizSubmitClickListener flagged a reset and QuizFragment is in front.
 */
package app.callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.QuizFragment

class AdDismissCallback(val activity: MainActivity): FullScreenContentCallback(){
    override fun onAdDismissedFullScreenContent() {
        val fragment = activity.getForegroundFragment()
        if(QuizFragment.shouldReset && fragment is QuizFragment){
            // Cleared before updateState so the reset runs once; if another fragment is in front
            // the flag stays set.
            QuizFragment.shouldReset = false
            fragment.updateState(true)
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError?) {
        val fragment = activity.getForegroundFragment()
        if(QuizFragment.shouldReset && fragment is QuizFragment){
            QuizFragment.shouldReset = false
            fragment.updateState(true)
        }
    }
}
