// Stand-in for Play services' GoogleSignInClient: the activity and the options it signs in with.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public class GoogleSignInClient extends com.google.android.gms.common.api.GoogleApi {
    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }
}
