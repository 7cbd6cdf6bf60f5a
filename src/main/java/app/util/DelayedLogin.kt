/*
 * Polls the signed-in user, with each delay coming before its check.
 */
package app.util

import com.google.firebase.auth.FirebaseAuth
import com.pcso.elotto.MainActivity
import kotlinx.coroutines.delay

/**
 * Waits for the sign-in to reach Firebase Auth: checks up to [retries] times, half a second apart,
 * then calls onSuccess once a user is signed in, or onFailure when every check came back empty.
 */
suspend fun delayedLogin(retries: Int, activity: MainActivity, onSuccess: suspend () -> Unit, onFailure: suspend () -> Unit) {
    // With retries 0, onFailure runs at once with no wait. With retries 4, the wait is at most 2
    // seconds before onFailure.
    repeat(retries) {
        delay(500)
        if (FirebaseAuth.getInstance().currentUser != null) {
            return onSuccess()
        }
    }
    onFailure()
}
