/*
 * Runs delayedLogin with the retry count, activity and both callbacks, when run is called.
 */
package app.async

import app.util.delayedLogin
import com.pcso.elotto.MainActivity

class DelayedLoginLambda(val retries: Int, val activity: MainActivity, val onSuccess: suspend () -> Unit, val onFailure: suspend () -> Unit) {
    suspend fun run() {
        delayedLogin(retries, activity, onSuccess, onFailure)
    }
}
