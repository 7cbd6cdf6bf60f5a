/*
 * Static entry point that delegates building the sign-in client to AppUtils.
 */
package auth;

import app.util.AppUtils;

import com.google.android.gms.common.api.GoogleApi;
import com.pcso.elotto.MainActivity;

/** Builds the activity's Google sign-in client. */
public final class SignInHelper {
    public static GoogleApi buildSignInClient(MainActivity activity) {
        return AppUtils.getGoogleSignInClient(activity);
    }
}
