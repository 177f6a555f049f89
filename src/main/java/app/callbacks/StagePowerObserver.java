/*
 * Reacts to each new power value for the user. When the value is higher than the power stored in
 * the activity's rewards, it looks up the stage after the rewards' current stage in miningStages,
 * makes that stage nextStage with a badge icon, and checks whether the new power exactly equals
 * that stage's value. A reached stage shows the congratulation dialog once storage read and write
 * permissions are held, or else asks for them or explains why. An unreached stage finishes a
 * foreground QuizFragment. The new power is then written back into the rewards, and a null or
 * non-increasing value only finishes the quiz.
 */
package app.callbacks;

import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.dialog.AppSettingsClickListener;
import app.ui.dialog.ConfirmClickListener;
import app.ui.dialog.AppUtilsKt;

import com.syrevik.activity.MainActivity;
import com.syrevik.data.MiningStage;
import com.syrevik.data.userPower.UserPowerRewards;
import com.syrevik.fragment.QuizFragment;
import com.fortunetokenapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class StagePowerObserver implements Observer {

    public final MainActivity activity;

    public StagePowerObserver(MainActivity activity1) {
        activity = activity1;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity activity = this.activity;
        // A null emission skips all stage logic and falls through to the final else, which only
        // finishes a foreground quiz.
        Integer power = (Integer) value;
        if (power != null) {
            int newPower = power.intValue();
            UserPowerRewards rewards = activity.userPowerRewards;
            // Missing rewards count as power 0. Example: with a stored power of 40, a new value of
            // 50 enters this branch, while a new value of 40 or less goes to the else below and
            // only finishes the quiz.
            if (newPower > (rewards == null ? 0 : rewards.getPower())) {
                int size = activity.miningStages.size();
                // Set only when the rewards' stage is found in the list and the new power exactly
                // equals the value of the stage after it.
                boolean stageReached = false;
                // Finds the stage whose id matches the stage in the rewards. The following entry
                // becomes nextStage and takes the icon at the same index, so badgeDrawables
                // needs an entry for every index past the first.
                for (int index = 0; index < size; index++) {
                    int nextIndex = index + 1;
                    String id = activity.miningStages.get(index).getId();
                    UserPowerRewards currentRewards = activity.userPowerRewards;
                    if (Intrinsics.areEqual(id, currentRewards == null ? null : currentRewards.getStage())) {
                        // When the matched stage is the last one, nextStage is not updated and
                        // keeps whatever the activity held before, so the comparison below uses
                        // that older stage.
                        if (nextIndex < activity.miningStages.size()) {
                            MiningStage stage = activity.miningStages.get(nextIndex);
                            activity.nextStage = stage;
                            if (stage != null) {
                                stage.setIcon(AppUtilsKt.getBadgeDrawables()[nextIndex]);
                            }
                        }
                        MiningStage nextStage = activity.nextStage;
                        Integer stageValue;
                        int requiredPower;
                        // A missing next stage, or one without a value, requires 0 power.
                        if (nextStage != null && (stageValue = nextStage.getValue()) != null) {
                            requiredPower = stageValue;
                        } else {
                            requiredPower = 0;
                        }
                        // This is exact equality. With a next stage value of 100, a jump from 90
                        // to 110 does not count as reaching it, while a jump from 90 to 100 does.
                        if (power.intValue() == requiredPower) {
                            stageReached = true;
                        }
                    }
                }
                if (stageReached) {
                    boolean permissionGranted = false;
                    // Below API 23, or when both storage permissions report 0 (granted), the
                    // dialog is shown right away; otherwise the permission branch runs and the
                    // dialog is not shown here.
                    if (Build.VERSION.SDK_INT >= 23
                            && (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0
                            || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0)) {
                        // Stored flags are compared with the rationale state to choose between asking again and explaining
                        boolean readAsked = activity.getSharedPreferences("GENERIC_PREFERENCES", 0)
                                .getBoolean("android.permission.READ_EXTERNAL_STORAGE", false);
                        if (readAsked == activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")
                                && activity.getSharedPreferences("GENERIC_PREFERENCES", 0)
                                        .getBoolean("android.permission.WRITE_EXTERNAL_STORAGE", false)
                                == activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            // Both permissions are asked for in one request with request code 3,
                            // and the answer goes to the activity's permission-result callback,
                            // not to this observer.
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
                        } else {
                            // The explanation dialog cannot be cancelled. Its positive button runs
                            // AppSettingsClickListener through ConfirmClickListener, and its
                            // negative button only closes the dialog.
                            String message = activity.getString(R.string.storage_ratinale_message);
                            AppSettingsClickListener settingsAction = new AppSettingsClickListener(activity);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getString(R.string.ok), new ConfirmClickListener(settingsAction));
                            builder.setNegativeButton(activity.getString(R.string.cancel), null);
                            builder.create().show();
                        }
                    } else {
                        permissionGranted = true;
                    }
                    if (permissionGranted) {
                        activity.showCongratulationDialog();
                    } else {
                        // Neither flag is read in this class; they record that the storage
                        // permission flow started and that a storage action is still pending for
                        // the activity.
                        BaseActivity.storagePermissionRequested = true;
                        activity.pendingStorageAction = true;
                    }
                } else {
                    // No stage was reached by this increase, so the quiz in front is finished
                    // directly.
                    Fragment fragment = activity.getForegroundFragment();
                    if (fragment instanceof QuizFragment) {
                        ((QuizFragment) fragment).finishQuiz();
                    }
                }
                // Power is stored only on an increase and after the stage check, so the next
                // emission is compared against this value. With null rewards, the new power is not
                // saved.
                UserPowerRewards latestRewards = activity.userPowerRewards;
                if (latestRewards != null) {
                    latestRewards.setPower(newPower);
                }
            } else {
                Fragment fragment = activity.getForegroundFragment();
                if (fragment instanceof QuizFragment) {
                    ((QuizFragment) fragment).finishQuiz();
                }
            }
        } else {
            Fragment fragment = activity.getForegroundFragment();
            if (fragment instanceof QuizFragment) {
                ((QuizFragment) fragment).finishQuiz();
            }
        }
    }
}
