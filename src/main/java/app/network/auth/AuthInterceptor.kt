/*
 * Rebuilds each outgoing request with a JSON Content-Type header, plus a bearer Authorization
 * header when a token is present, then hands it on down the OkHttp chain.
 */
package app.network.auth

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class AuthInterceptor(private val token: String?) : Interceptor {

    override fun intercept(realChain: Interceptor.Chain): Response {
        val chain = realChain as RealInterceptorChain
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()

        // header() replaces any existing Authorization value; a null token leaves the request's
        // own headers untouched.
        if (token != null) requestBuilder.header("Authorization", "Bearer $token")

        requestBuilder.header("Content-Type", "application/json")

        requestBuilder.method(originalRequest.method, originalRequest.body)

        // Build the modified request and pass it on down the chain
        val request = requestBuilder.build()

        return chain.proceed(request)
    }
}
