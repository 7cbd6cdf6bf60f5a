package app.network

import android.content.Context
import app.api.ApiService
import com.pcso.elotto.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

typealias ApiCallback<T> = app.api.ApiCallback<T>

/**
 * Holds the single Retrofit service for the app's API.
 */
object RestappClient {
    private var baseUrl = ""

    // Must run before service is first read, because the lazy block reads baseUrl only once. Later
    // calls have no effect on the service.
    fun init(context: Context) {
        baseUrl = context.getString(R.string.api_base_url)
    }

    val service: ApiService by lazy {
        // Retrofit rejects the empty base URL, so reading service before init throws.
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
    }
}
