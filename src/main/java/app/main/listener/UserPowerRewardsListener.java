/*
 * Reads the current user's power-and-rewards documents and publishes them through the view model's
 * userPowerRewards LiveData. A stored reward with no country code gets the user's phone code and
 * is written back only if that code is non-blank. A successful query with a null or empty result
 * creates a default reward, submits it and publishes it. A failed query only clears the processing
 * flag.
 */
package app.main.listener;

import com.syrevik.data.User;
import com.syrevik.data.userPower.UserPowerRewards;
import com.syrevik.model.MainViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.text.StringsKt;

import java.util.List;

public final class UserPowerRewardsListener implements OnCompleteListener<QuerySnapshot> {

    public final MainViewModel $viewModel;

    @Override
    public final void onComplete(Task userPowerReards) {
        MainViewModel $viewModel = this.$viewModel;
        // A failed query writes nothing: it only clears the loading state.
        if (!userPowerReards.isSuccessful()) {
            $viewModel.isProcessing.setValue(false);
            return;
        }
        // A null result falls through to the default creation below, the same as an empty one.
        if (userPowerReards.getResult() != null) {
            List<DocumentSnapshot> documents = ((QuerySnapshot) userPowerReards.getResult()).getDocuments();
            if (!documents.isEmpty()) {
                for (DocumentSnapshot document : ((QuerySnapshot) userPowerReards.getResult()).getDocuments()) {
                    UserPowerRewards reward = document.toObject(UserPowerRewards.class);
                    if (reward == null) {
                        continue;
                    }
                    String countryCode = reward.getCountryCode();
                    // Null and blank codes count as missing. For example, "  " is blank and
                    // triggers the fill.
                    if (countryCode == null || StringsKt.isBlank(countryCode)) {
                        // missing country code: take it from the user's phone code
                        User user = $viewModel.user.getValue();
                        // With no user loaded, the code is set to null and nothing is submitted.
                        reward.setCountryCode(user == null ? null : user.getPhoneCode());
                        String updatedCountryCode = reward.getCountryCode();
                        if (updatedCountryCode != null && !StringsKt.isBlank(updatedCountryCode)) {
                            $viewModel.submitUserPowerRewards(reward, false);
                        }
                    }

                    // Runs once for each converted document, so with several documents the
                    // LiveData ends up holding the last one.
                    $viewModel.userPowerRewards.setValue(reward);
                }
                // Returning here keeps a non-empty result from also creating a default entry.
                return;
            }
        }

        // no rewards stored yet: create the default entry
        UserPowerRewards reward = new UserPowerRewards();
        // The id comes from the view model's collection path for "userPowerAndRewards".
        reward.setId($viewModel.getCollectionPath("userPowerAndRewards"));
        reward.setPower(1);
        reward.setRewards(0.0D);
        reward.setPowerPlusRewards(0.0D);
        // modifiedAt and createdAt come from two separate clock reads, so they can differ by a
        // millisecond.
        reward.setModifiedAt(System.currentTimeMillis());
        reward.setCreatedAt(System.currentTimeMillis());
        reward.setUid($viewModel.getCurrentUserId());
        User user = $viewModel.user.getValue();
        String phoneCode;
        if (user != null) {
            phoneCode = user.getPhoneCode();
        } else {
            phoneCode = null;
        }

        reward.setCountryCode(phoneCode);
        // Submitted with true, unlike the country-code fix above, which passes false.
        $viewModel.submitUserPowerRewards(reward, true);
        $viewModel.userPowerRewards.setValue(reward);
    }

    public UserPowerRewardsListener(MainViewModel viewModel) {
        this.$viewModel = viewModel;
    }
}
