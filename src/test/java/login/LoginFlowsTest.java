/*
 * Drives each login kind from a Robolectric-built MainActivity and checks the script the activity
 * then evaluates in its WebView, of the form window.<callback>({...}) with success true, or false
 * plus a message. Biometric answers come from the shadowed BiometricPrompt or FingerprintManager.
 * Google and Facebook answers are fed back as the result of the activity the login started. The
 * remaining tests call the authenticator, dialog controller, second-factor conversion and login
 * lambdas directly.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.widget.r_2;

import app.async.DelayedLoginLambda;
import app.util.AppUtils;
import app.async.RetryLoginLambda;
import auth.AuthCallback;
import biometric.BiometricAuthenticator;
import biometric.BiometricDialog;
import biometric.DialogController;
import biometric.DialogHolder;
import com.google.android.gms.internal.firebase_auth_api.zzafr;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.pcso.elotto.MainActivity;

import d8.q_2;
import d8.w_2;
import d8.z_2;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Logins asked for by the page through JsBridge, answered in the page's callback. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest {
    private MainActivity activity;

    /**
     * Signing out first means each test begins with no signed-in Firebase user, which the
     * delayed-login test depends on for its first, failing run.
     */
    @Before
    public void start() {
        FirebaseAuth.getInstance().signOut();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs everything queued on the main looper, then returns the last script the activity's
     * WebView evaluated. Callers that drop the value use it only to let queued work run.
     */
    private String answer() {
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.viewModel.webController.getWebView();
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    /**
     * Answers the most recent startActivityForResult call with the given code and data, so the
     * activity's result handling runs as if the started screen had finished. It throws
     * NullPointerException when nothing was started for a result.
     */
    private void returnResult(int resultCode, Intent data) {
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, resultCode, data);
    }

    @Test
    public void biometricLoginAnswersSuccessAndError() {
        activity.jsBridge.biometricLogin("onBio");
        // Lets the request's queued work run, so a prompt session exists before the shadow answers
        // it.
        answer();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals("window.onBio({\"success\":true})", answer());
        activity.jsBridge.biometricLogin("onBio");
        answer();
        // Error code 7 ends as success false with the same text as the message; the code itself
        // does not appear in the answer.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        assertEquals("window.onBio({\"success\":false,\"message\":\"Too many attempts\"})", answer());
    }

    @Test
    public void biometricAuthenticatorRejectsEmptyTexts() {
        // With only the negative text set, the title check fails first. With a title and an empty
        // negative text, the second check fails, so an empty string counts as unset.
        r_2 config = new r_2();
        config.f_3 = "Cancel";
        assertEquals("Title must be set and non-empty.", assertThrows(IllegalArgumentException.class,
                () -> new BiometricAuthenticator().authenticate(activity, config, null)).getMessage());
        config.c = "Login";
        config.f_3 = "";
        assertEquals("Negative text must be set and non-empty.", assertThrows(IllegalArgumentException.class,
                () -> new BiometricAuthenticator().authenticate(activity, config, null)).getMessage());
    }

    @Test
    public void dialogLoginClosesOnFingerprintAndOnTopClick() {
        r_2 config = new r_2();
        config.c = "Login";
        config.f_3 = "Cancel";
        String[] result = new String[1];
        DialogController controller = new DialogController();
        AuthCallback callback = new AuthCallback() {
            @Override
            public void onResult(boolean success, String message) {
                result[0] = success + " " + message;
            }
        };
        // authenticate leaves the dialog it shows in config.g_3, wrapped in a DialogHolder, which
        // is how the test reaches it.
        controller.authenticate(activity, config, callback);
        BiometricDialog dialog = ((DialogHolder) config.g_3).dialog;
        assertTrue(dialog.isShowing());
        ((ShadowFingerprintManager) Shadow.extract(activity.getSystemService(FingerprintManager.class))).authenticationSucceeds();
        // A fingerprint success reports true with a null message, printed as null by the
        // concatenation, and closes the dialog without any looper idling.
        assertEquals("true null", result[0]);
        assertFalse(dialog.isShowing());

        controller.authenticate(activity, config, callback);
        dialog = ((DialogHolder) config.g_3).dialog;
        // Tapping the top view closes the dialog only after the main looper runs, and it also
        // cancels the controller's signal.
        dialog.topView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(controller.cancelSignal.canceled);
    }

    @Test
    public void googleLoginSignsInToFirebase() {
        activity.jsBridge.firebaseLogin("google", "onGoogle");
        // RESULT_OK with an idToken extra signs in and answers success. RESULT_CANCELED with no
        // data answers the fixed cancellation message.
        returnResult(Activity.RESULT_OK, new Intent().putExtra("idToken", "google-token"));
        assertEquals("window.onGoogle({\"success\":true})", answer());
        activity.jsBridge.firebaseLogin("google", "onGoogle");
        returnResult(Activity.RESULT_CANCELED, null);
        assertEquals("window.onGoogle({\"success\":false,\"message\":\"Sign in was cancelled\"})", answer());
    }

    @Test
    public void secondFactorsKeepPhoneAndTotpInfos() {
        // Traced: the entry whose fourth argument is "+100" becomes a w_2 holding it. The entry
        // with an empty fourth argument and "totp" as fifth becomes a z_2. The entry with both
        // null is dropped, so 2 remain in input order.
        List<q_2> factors = AppUtils.toSecondFactors(Arrays.asList(new zzafr("u1", "Phone", 1L, "+100", null),
                new zzafr("u2", "App", 2L, "", "totp"), new zzafr("u3", "None", 3L, null, null)));
        assertEquals(2, factors.size());
        assertEquals("+100", ((w_2) factors.get(0)).phoneNumber);
        assertEquals("totp", ((z_2) factors.get(1)).totpInfo);
    }

    @Test
    public void facebookLoginSignsInToFirebase() {
        activity.jsBridge.firebaseLogin("facebook", "onFb");
        // Unlike the Google flow, queued work is run before the result is returned.
        answer();
        returnResult(Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-token"));
        assertEquals("window.onFb({\"success\":true})", answer());
        activity.jsBridge.firebaseLogin("facebook", "onFb");
        answer();
        // Both results are RESULT_OK, so the error_message extra alone turns the answer into a
        // failure carrying that text.
        returnResult(Activity.RESULT_OK, new Intent().putExtra("error_message", "Login denied"));
        assertEquals("window.onFb({\"success\":false,\"message\":\"Login denied\"})", answer());
    }

    @Test
    public void delayedLoginRetriesUntilSignedIn() throws Exception {
        int[] calls = new int[2];
        // calls[0] counts the first callback and calls[1] the second. runBlocking runs each
        // suspending run to completion on the test thread.
        DelayedLoginLambda delayed = new DelayedLoginLambda(2, activity,
                c -> { calls[0]++; return Unit.INSTANCE; }, c -> { calls[1]++; return Unit.INSTANCE; });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> delayed.run(c));
        // With no user signed in, the first run calls only the second callback, once.
        assertEquals("0 1", calls[0] + " " + calls[1]);
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> delayed.run(c));
        RetryLoginLambda none = new RetryLoginLambda(0, activity, delayed.getOnSuccess(), delayed.getOnFailure());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> none.run(c));
        // Across the run after sign-in and the RetryLoginLambda built with 0 and the same
        // callbacks, exactly one call reaches the first callback and none reaches the second.
        assertEquals("1 1", calls[0] + " " + calls[1]);
    }
}
