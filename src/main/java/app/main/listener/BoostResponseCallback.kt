/*
 * Routes a Retrofit boost call's outcome into ApiViewModel. Transport failures go to errorMessage
 * and non-200 replies go to errorBody. A 200 reply goes to boostResponse or to errorMessage,
 * depending on the body's status.
 */
package app.main.listener

import com.syrevik.data.api.response.BaseResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BoostResponseCallback(private val viewModel: ApiViewModel):
    Callback<BaseResponseModel> {
    override fun onFailure(
        call: Call<BaseResponseModel?>,
        t: Throwable
    ) {
        viewModel.errorMessage?.setValue(t.message)
    }

    override fun onResponse(
        call: Call<BaseResponseModel?>,
        response: Response<BaseResponseModel?>
    ) {
        viewModel.loading.setValue(false)
        if(response.code() == 200){
            // A 200 reply with a null body fails this check, so a null message is posted to
            // errorMessage.
            if(response.body()?.status== "success"){
                viewModel.boostResponse.setValue(response.body())
            }else{
                viewModel.errorMessage?.setValue(response.body()?.message)
            }
        }
        else{
            viewModel.errorBody.setValue(response.errorBody())
        }
    }

}
