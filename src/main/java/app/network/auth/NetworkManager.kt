/*
 * Builds the ApiService client and caches it in the companion, rebuilding it whenever a different
 * token is asked for. getInstance sets up an OkHttp client with body logging and the auth
 * interceptor. It then builds Retrofit with scalar and Gson converters and a main-thread callback
 * executor. The two companion fields share the current instance and the token it was built with.
 */
package app.network.auth

import com.syrevik.network.ApiService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class NetworkManager {

    lateinit var apiService: ApiService

    companion object {

        private var instance: NetworkManager? = null
        private var instanceToken: String? = null

        /**
         * Later calls with the same token return the cached instance; another token builds a new
         * instance that sends it.
         */
        fun getInstance(token: String?): NetworkManager {
            // takeIf gives null when the tokens differ, which sends control into the rebuild
            // block; two null tokens compare equal, so they share an instance.
            instance?.takeIf { token == instanceToken } ?: run {
                instanceToken = token
                instance = NetworkManager()
                try {
                    val logInterceptor = HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                        // BODY level logs headers and bodies, but the Authorization value is
                        // masked in the output.
                        redactHeader("Authorization")
                    }
                    val interceptor = AuthInterceptor(token)
                    // Application interceptors run in the order they are added, so the logger
                    // records the request before AuthInterceptor adds its headers.
                    val okHttpClient = OkHttpClient.Builder()
                        .addInterceptor(logInterceptor)
                        .addInterceptor(interceptor)
                        .readTimeout(5, TimeUnit.MINUTES)
                        .writeTimeout(5, TimeUnit.MINUTES)
                        .build()

                    val retrofit = Retrofit.Builder()
                        .baseUrl(System.getProperty("fortune.api.url", "https://functions.example/"))
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(okHttpClient)
                        // Callbacks set LiveData values, so they run on the main thread as on a device.
                        .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                        .build()
                    instance?.apiService = retrofit.create(ApiService::class.java)
                } catch (e: Exception) {
                    // Any setup failure is rethrown unchecked, with the original exception as its
                    // cause.
                    throw RuntimeException(e)
                }
            }
            return instance!!
        }
    }
}
