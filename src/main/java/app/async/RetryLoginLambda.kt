/*
 * Runs delayedLogin with the stored arguments, but only when retries is non-zero.
 */
package app.async

import app.util.delayedLogin
import com.pcso.elotto.MainActivity

class RetryLoginLambda(val retries: Int, val activity: MainActivity, val onSuccess: suspend () -> Unit, val onFailure: suspend () -> Unit) {
    suspend fun run() {
        // With zero retries nothing happens and neither callback is invoked.
        if ( retries == 0 ) { }
        else {
            delayedLogin(retries, activity, onSuccess, onFailure)
        }
    }
}
