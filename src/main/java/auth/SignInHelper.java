package auth;

import app.signin.TelemetryClient;
import app.util.AppUtils;

import com.pcso.elotto.MainActivity;

/** Builds the activity's Google sign-in client. */
public final class SignInHelper {
    public static TelemetryClient buildSignInClient(MainActivity activity) {
        return AppUtils.getGoogleSignInClient(activity);
    }
}
