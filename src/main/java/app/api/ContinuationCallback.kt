/*
 * Bridges ApiCallback's single result back into a suspended coroutine.
 */
package app.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes cont with the call's result, or with its error when the call failed; id is the caller's tag. */
class ContinuationCallback(val id: Int, private val cont: Continuation<Any?>) : (Any?) -> Unit {
    /**
     * A Continuation may be resumed only once, and ApiCallback calls this once per call.
     */
    override fun invoke(result: Any?) = if (result is Throwable) cont.resumeWithException(result) else cont.resume(result)
}
