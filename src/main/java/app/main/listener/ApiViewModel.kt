/*
 * Holds the LiveData that the boost and start-mining callbacks post successful API results into.
 */
package app.main.listener

import com.syrevik.data.api.response.BaseResponseModel

import androidx.lifecycle.MutableLiveData

class ApiViewModel: BaseViewModel() {
    @JvmField val boostResponse = MutableLiveData<BaseResponseModel>()
    @JvmField var startMiningResponse :MutableLiveData<BaseResponseModel>? = null
}
