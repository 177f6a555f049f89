/*
 * Handles the reward dialog's result by closing it, posting the reward's power to the view model's
 * powerPoints and clearing the fragment's isRequesting flag.
 */
package app.listeners

import android.app.Dialog
import app.ui.listeners.DialogResultListener
import com.syrevik.data.userPower.UserPowerRewards
import com.syrevik.fragment.QuizFragment

class RewardDialogCallback(private val fragment: QuizFragment, private val rewards: UserPowerRewards) : DialogResultListener {
    override fun onDialogResult(allowed: Boolean, dialog: Dialog) {
        dialog.dismiss() //dismiss it
        fragment.vm.powerPoints.postValue(rewards.power)
        fragment.isRequesting = false
    }

}
