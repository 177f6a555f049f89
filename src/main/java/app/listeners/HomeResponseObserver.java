/*
 * Calls reloadUserPowerRewards on the home fragment for every emitted value. It never inspects the
 * value, so null triggers a reload as well.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.data.api.response.BaseResponseModel;
import com.syrevik.fragment.HomeFragment;

public final class HomeResponseObserver implements Observer<BaseResponseModel> {
    public final HomeFragment fragment;

    public HomeResponseObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(BaseResponseModel baseResponseModel) {
        HomeFragment this$0 = this.fragment;

        this$0.reloadUserPowerRewards();
    }
}
