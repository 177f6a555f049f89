package app.main.listener

import com.syrevik.data.api.response.BaseResponseModel

import androidx.lifecycle.MutableLiveData

class ApiViewModel: BaseViewModel() {
    @JvmField val responseData = MutableLiveData<BaseResponseModel>()
    /**
     * Stays null until a caller assigns it.
     */
    @JvmField var pendingResponse :MutableLiveData<BaseResponseModel>? = null
}
