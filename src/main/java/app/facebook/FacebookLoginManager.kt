/*
 * Starts a Facebook login from MainActivity and routes its outcome to a FirebaseAuthCallback.
 * Method a first resets SDK session state and turns off express login. It then builds a request
 * holding a random nonce and a code verifier with its challenge. Next it logs a start event and
 * registers a result callback for the SDK's login request code. Last it launches FacebookActivity
 * and stores a callback that wraps the Firebase handler under that same request code. Both the
 * launcher and the final registration use the one callbackManager.
 */
package app.facebook

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.facebook.AuthenticationToken
import com.facebook.FacebookActivity
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.Validate
import com.facebook.login.CodeChallengeMethod
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.google.firebase.auth.FirebaseAuth
import com.pcso.elotto.MainActivity
import m4.i_2
import app.crashreport.z0_2
import org.json.JSONException
import org.json.JSONObject
import x3.a0_2
import x3.k0_2
import x3.p0_2
import java.util.Collections
import java.security.SecureRandom
import java.util.UUID
import kotlin.random.Random
import kotlin.random.asKotlinRandom
import kotlin.random.nextInt

class FacebookLoginManager(
    val loginManager: v4.a0_2,
    val activity: MainActivity,
    callbackManager: CallbackManagerImpl,
    val continuation: suspend (Any?) -> Unit,
    val auth: FirebaseAuth
) : a0_2 {
    /**
     * The manager is kept under its sdk.ResultRegistry type so that v4.z_2 can launch through it.
     * It is checked against CallbackManagerImpl again near the end of a.
     */
    val callbackManager: sdk.ResultRegistry = callbackManager

    // Logs out of Facebook, starts a new login with read permissions and registers the Firebase callback.
    override fun a(loginArgs: k0_2) {
        b4.c_2.s(null)
        val currentManager = v4.a0_2.c.g()
        b4.c_2.s(null)
        AuthenticationToken.o(null)
        p0_2.d.u().a(null, true)
        // apply writes the express_login_allowed flag asynchronously, so the login does not wait
        // for it.
        val editor = currentManager.a.edit()
        editor.putBoolean("express_login_allowed", false)
        editor.apply()

        val permissions = listOf("email", "public_profile")
        // A UUID string is never empty and has no spaces, so the nonce half of the require below
        // holds.
        val nonce = UUID.randomUUID().toString()
        val verifierRandom: Random = SecureRandom().asKotlinRandom()
        // Length is drawn from 43 to 128 inclusive over a 66-character set: 26 lowercase, 26
        // uppercase, 10 digits and four symbols, as PKCE verifiers require.
        val verifierLength = verifierRandom.nextInt(43..128)
        val allowedCharacters = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'
        val codeVerifier = List(verifierLength) { allowedCharacters.random(verifierRandom) }.joinToString("")
        // Throws IllegalArgumentException if the nonce check fails or z0_2.h rejects the verifier.
        require(!(nonce.isEmpty() || nonce.indexOf(' ') >= 0) && z0_2.h(codeVerifier))

        // openid is always added to email and public_profile, and the HashSet drops any duplicate.
        val permissionSet = HashSet(permissions)
        permissionSet.add("openid")
        val requestedPermissions = Collections.unmodifiableSet(permissionSet)
        var challengeMethod = CodeChallengeMethod.S256
        // If hashing the verifier throws FacebookException, the verifier itself is sent as a PLAIN challenge.
        val codeChallenge = try {
            z0_2.d(codeVerifier)
        } catch (e: FacebookException) {
            challengeMethod = CodeChallengeMethod.PLAIN
            codeVerifier
        }
        val applicationId = FacebookSdk.b()
        val authId = UUID.randomUUID().toString()
        val request = v4.q_2(requestedPermissions.toSet(), applicationId, authId, loginManager.b, nonce, codeVerifier, codeChallenge, challengeMethod)
        request.u = b4.c_2.m()
        request.y = null
        request.z = false
        request.B = false
        request.C = false

        val launcher = v4.z_2(activity, callbackManager)
        val logger = h4.g_2.u.b(activity)
        if (logger != null) {
            // request.B was set false just above, so the event name here is always
            // fb_mobile_login_start.
            val eventName = if (request.B) "foa_mobile_login_start" else "fb_mobile_login_start"
            // Logging is skipped while CrashGuard reports the logger as crashing. Any throwable is
            // passed to CrashGuard.handle, so a logging failure never stops the login.
            if (!crash.CrashGuard.isCrashing(logger)) {
                try {
                    val bundle = i_2.a(authId)
                    try {
                        val extras = JSONObject()
                        extras.put("login_behavior", LoginBehavior.NATIVE_WITH_FALLBACK.toString())
                        Validate.z()
                        extras.put("request_code", FacebookSdk.i + 0)
                        extras.put("permissions", TextUtils.join(",", request.b))
                        extras.put("default_audience", DefaultAudience.FRIENDS.toString())
                        extras.put("isReauthorize", request.u)
                        val facebookVersion = logger.c
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion)
                        }
                        val targetApp = request.A
                        if (targetApp != null) {
                            extras.put("target_app", targetApp.a)
                        }
                        // If JSON building fails, the extras are left out but the event is still
                        // logged.
                        bundle.putString("6_extras", extras.toString())
                    } catch (e: JSONException) {
                    }
                    logger.b.b(bundle, eventName)
                } catch (e: Throwable) {
                    crash.CrashGuard.handle(logger, e)
                }
            }
        }

        // Register the login result handler for the login request code once
        val requestLock = CallbackManagerImpl.b
        Validate.z()
        val requestCode = FacebookSdk.i + 0
        val resultCallback = v4.y_2(loginManager)
        // Only the first callback for this request code is kept, so repeated logins do not replace
        // it.
        synchronized(requestLock) {
            val callbacks = CallbackManagerImpl.c
            if (!callbacks.containsKey(requestCode)) {
                callbacks.put(requestCode, resultCallback)
            }
        }

        val intent = Intent()
        intent.setClass(FacebookSdk.a(), FacebookActivity::class.java)
        intent.action = request.a.toString()
        val requestBundle = Bundle()
        requestBundle.putParcelable("request", request)
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle)
        var started = true
        // started becomes false if no activity resolves the intent or if launching throws
        // ActivityNotFoundException.
        if (FacebookSdk.a().packageManager.resolveActivity(intent, 0) != null) {
            try {
                Validate.z()
                launcher.a(intent)
            } catch (e: ActivityNotFoundException) {
                started = false
            }
        } else {
            started = false
        }
        // The failure is reported as ERROR with the request before the throw, so the Firebase
        // callback below is never registered.
        if (!started) {
            val error = FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
            val owner = launcher.a
            v4.a0_2.a(owner as? Activity, v4.r_2.ERROR, null, error, false, request)
            throw error
        }

        val authCallback = FirebaseAuthCallback(continuation, auth, activity)
        val manager = callbackManager
        // This check runs after FacebookActivity has already launched, so a wrong manager type
        // fails only at this point.
        if (manager !is CallbackManagerImpl) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        Validate.z()
        val callbackRequestCode = FacebookSdk.i + 0
        val loginCallback = v4.x_2(loginManager, authCallback)
        // Unlike the guarded registration above, put overwrites any callback already stored for
        // this code, so the latest login's Firebase handler wins.
        manager.a.put(callbackRequestCode, loginCallback)
    }
}
