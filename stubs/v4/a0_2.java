// Stand-in for the Facebook SDK's LoginManager (shrunk; no Facebook app here): reads the login result from the returned intent.
package v4;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.Map;

public class a0_2 {
    public static final Companion c = new Companion();
    public final SharedPreferences a;
    public final String b = "rerequest";

    public static final class Companion {
        private a0_2 instance;

        public synchronized a0_2 g() {
            if (instance == null) instance = new a0_2();
            return instance;
        }
    }

    a0_2() {
        com.facebook.internal.Validate.z();
        a = com.facebook.FacebookSdk.a().getSharedPreferences("com.facebook.loginManager", 0);
    }

    public static void a(Activity context, r_2 code, Map<String, String> loggingExtras, Exception exception, boolean wasLoginActivityTried, q_2 request) {
        // Only writes to logcat, while the SDK's LoginManager logs the completion as an app event
        // through LoginLogger.
        Log.w("LoginManager", "Login " + code + ": " + exception);
    }

    // A result with an "access_token" extra signs in; an "error_message" extra fails; anything else cancels.
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback callback) {
        // Reads plain extras, while the SDK unpacks a LoginClient.Result parcelled in the intent.
        String token = data == null ? null : data.getStringExtra("access_token");
        String error = data == null ? null : data.getStringExtra("error_message");
        if (resultCode == Activity.RESULT_OK && token != null) {
            b4.c_2.s(token);
            if (callback != null) callback.onSuccess(new LoginResult(token));
        } else if (error != null) {
            if (callback != null) callback.onError(new com.facebook.FacebookException(error));
        } else if (callback != null) {
            callback.onCancel();
        }
        return true;
    }
}
