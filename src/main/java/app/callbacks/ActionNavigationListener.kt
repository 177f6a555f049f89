/*
 * Turns a string result into a navigation action from whichever of HomeFragment or
 * UserProfileFragment is in front, matching quiz or invite without regard to case. Either branch
 * clears HomeFragment.tutorialShown first, even when the result matches neither, and any other
 * foreground fragment is left alone.
 */
package app.callbacks

import android.os.Bundle
import app.ui.listeners.BundleResultListener
import com.syrevik.activity.MainActivity
import com.syrevik.fragment.HomeFragment
import com.syrevik.fragment.UserProfileFragment
import com.fortunetokenapp.R

class ActionNavigationListener(val activity: MainActivity): BundleResultListener {
    override fun onBundleResult(bundle: Bundle, result: String) {
        val fragment = activity.getForegroundFragment()
        if(fragment is HomeFragment){
            HomeFragment.tutorialShown = false
            when{
                result.equals("quiz", true)->{
                    // requireView throws if the fragment has no view at this point.
                    fragment.navigate(fragment.requireView(), R.id.action_home_to_quiz_world)
                }
                result.equals("invite", true)->{
                    fragment.navigate(fragment.requireView(), R.id.action_home_to_invite_friends)
                }
            }
        } else if(fragment is UserProfileFragment){
            // The flag lives on HomeFragment's companion, so the profile screen clears it as well.
            HomeFragment.tutorialShown = false
            when{
                result.equals("quiz", true)->{
                    fragment.navigate(fragment.requireView(), R.id.action_user_profile_to_quiz_world)
                }
                result.equals("invite", true)->{
                    fragment.navigate(fragment.requireView(), R.id.action_user_profile_to_invite_friends)
                }
            }
        }
    }
}
