// Stand-in for Play services' GoogleSignIn (no Google account here): reads the account from the result intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GoogleSignIn {

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        // Reads a plain idToken extra; Play services parses a sign-in result and fails with an
        // ApiException.
        String idToken = data == null ? null : data.getStringExtra("idToken");
        if (idToken != null) source.setResult(new GoogleSignInAccount(idToken));
        else source.setException(new IllegalStateException("Sign in was cancelled"));
        return source.getTask();
    }
}
