/*
 * Fetches the app info (type 1) as a suspend call built on Retrofit's callback API.
 */
package app.api

import app.network.ApiCallback
import app.network.RestappClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppInfoRequest {
    /**
     * Suspends until ApiCallback fires; if it never fires, the caller stays suspended.
     */
    suspend fun run(): Any? = suspendCoroutine { continuation ->
        val call = RestappClient.service.getApis("pcsoelotto", 1)
        // Whatever ApiCallback hands on, a Throwable included, is returned as a value here and is
        // not thrown.
        call.enqueue(ApiCallback { result -> continuation.resume(result) })
    }
}
