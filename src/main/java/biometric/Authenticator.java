/*
 * One entry point for running an authentication, whatever the mechanism behind it.
 */
package biometric;

import android.content.Context;

import androidx.appcompat.widget.r_2;

import auth.AuthCallback;

/** Authenticates the user with the title and negative text in the config, reporting to the callback. */
public interface Authenticator {
    void authenticate(Context context, r_2 config, AuthCallback callback);
}
