/*
 * Fetches the merchant's domain routes as a suspend call.
 */
package app.api

import kotlin.coroutines.suspendCoroutine

/**
 * A network failure surfaces as an exception thrown from invoke, while an HTTP error answer
 * returns an ErrorModel value.
 */
class RoutesRequest() {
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
