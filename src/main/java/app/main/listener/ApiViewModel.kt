package app.main.listener

import com.syrevik.data.api.response.BaseResponseModel

import e.r.q

class ApiViewModel: BaseViewModel() {
    val responseData = q<BaseResponseModel>()
    /**
     * Stays null until a caller assigns it.
     */
    var pendingResponse :q<BaseResponseModel>? = null
}
