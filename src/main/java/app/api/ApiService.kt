/*
 * Retrofit endpoints, relative to the client's base URL, each keyed by the merchant query
 * parameter.
 */
package app.api

import app.network.RestappClient
import app.update.AppInfo
import app.update.DomainRoutes
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("routes")
    fun fetch(@Query("merchant") merchant: String): Call<DomainRoutes>

    @GET("apis")
    fun getApis(@Query("merchant") merchant: String, @Query("type") type: Int): Call<AppInfo>

    companion object {
        // A getter, but it returns RestappClient's single lazy instance every time.
        val api: ApiService get() = RestappClient.service
    }
}
