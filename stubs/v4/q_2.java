// Stand-in for the Facebook SDK's LoginClient.Request (shrunk).
package v4;

import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.LoginBehavior;

public class q_2 implements android.os.Parcelable {
    /**
     * The login behavior is fixed at NATIVE_WITH_FALLBACK in this stub, while the SDK's Request
     * takes it as a constructor argument.
     */
    public final LoginBehavior a = LoginBehavior.NATIVE_WITH_FALLBACK;
    public final java.util.Set<String> b;
    public final String applicationId, authId, authType, nonce, codeVerifier, codeChallenge;
    public final CodeChallengeMethod codeChallengeMethod;
    public boolean u, z, B, C;
    public String y;
    public TargetApp A = TargetApp.FACEBOOK;

    public enum TargetApp {
        FACEBOOK("facebook"), INSTAGRAM("instagram");

        public final String a;

        TargetApp(String a) {
            this.a = a;
        }
    }

    public q_2(java.util.Set<String> permissions, String applicationId, String authId, String authType, String nonce,
            String codeVerifier, String codeChallenge, CodeChallengeMethod codeChallengeMethod) {
        this.b = permissions;
        this.applicationId = applicationId;
        this.authId = authId;
        this.authType = authType;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
        this.codeChallengeMethod = codeChallengeMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Only the permissions and these seven strings are parcelled here, while the SDK's Request
        // also writes the login behavior, flags and target app.
        dest.writeStringList(new java.util.ArrayList<>(b));
        dest.writeStringArray(new String[] {applicationId, authId, authType, nonce, codeVerifier, codeChallenge, String.valueOf(codeChallengeMethod)});
    }
}
