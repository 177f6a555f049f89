/*
 * Gives API view models shared error and loading LiveData; posts to errorMessage are skipped while
 * it is null.
 */
package app.main.listener

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import okhttp3.ResponseBody

open class BaseViewModel:ViewModel() {
    @JvmField var errorMessage: MutableLiveData<String>? = null
    @JvmField val errorBody = MutableLiveData<ResponseBody>()
    @JvmField val loading = MutableLiveData<Boolean>(false)
}
