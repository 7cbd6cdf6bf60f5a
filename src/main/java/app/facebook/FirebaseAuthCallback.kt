/*
 * Turns Facebook login outcomes into a Firebase sign-in. Success exchanges the access token for a
 * Firebase credential and waits for the sign-in task. Every path then hands a single value to the
 * suspend continuation.
 */
package app.facebook

import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.pcso.elotto.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import com.facebook.FacebookException

/**
 * Signs the Facebook login in to Firebase Auth and resumes the continuation with the AuthResult, the
 * exception that failed it, or null when the login was cancelled.
 */
class FirebaseAuthCallback(
    val continuation: suspend (Any?) -> Unit,
    val auth: FirebaseAuth,
    val activity: MainActivity
) : FacebookCallback {
    override fun onSuccess(result: LoginResult) {
        val credential = FacebookAuthProvider.getCredential(result.accessToken)
        // The completion listener is registered with the activity, which ties it to that activity.
        auth.signInWithCredential(credential).addOnCompleteListener(activity) { task ->
            resume(if (task.isSuccessful) task.result else task.exception)
        }
    }

    override fun onCancel() = resume(null)

    override fun onError(error: FacebookException) = resume(error)

    /**
     * Starts the continuation as a new coroutine with an empty context, and its completion ignores
     * the outcome.
     */
    private fun resume(result: Any?) = continuation.startCoroutine(result, Continuation(EmptyCoroutineContext) {})
}
