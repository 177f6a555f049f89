package app.main.listener

import com.syrevik.data.api.response.BaseResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Same routing as BoostResponseCallback, except that a success is posted to startMiningResponse.
 */
class StartMiningResponseCallback(private val viewModel:ApiViewModel):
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
            if(response.body()?.status== "success"){
                // Posted only once startMiningResponse is assigned. While it is null, the result
                // is dropped.
                viewModel.startMiningResponse?.setValue(response.body())
            }else{
                viewModel.errorMessage?.setValue(response.body()?.message)
            }
        }
        else{
            viewModel.errorBody.setValue(response.errorBody())
        }
    }

}
