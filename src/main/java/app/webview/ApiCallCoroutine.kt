package app.webview

import app.api.ApiCallback
import app.api.ApiService
import kotlin.coroutines.suspendCoroutine

class ApiCallCoroutine() {
    suspend operator fun invoke(): Any? {
        // Suspends until ContinuationCallback resumes cont with the fetch outcome.
        return suspendCoroutine { cont ->
            ApiService
                .api
                .fetch("pcsoelotto")
                .enqueue(ApiCallback(ContinuationCallback(0, cont)))
        }
    }
}
