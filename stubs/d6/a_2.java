// Stand-in for Play services' GoogleSignInClient (shrunk): the activity and the options it signs in with.
package d6;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 extends com.google.android.gms.common.api.GoogleApi {
    public a_2(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }
}
