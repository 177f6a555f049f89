package app.main.listener

import e.r.q
import e.r.y

import okhttp3.ResponseBody

open class BaseViewModel:y() {
    /**
     * Nullable, so callbacks post to it through ?. and skip it while it is unset.
     */
    var errorMessage: q<String>? = null
    val errorBody = q<ResponseBody>()
    val loading = q<Boolean>(false)
}
