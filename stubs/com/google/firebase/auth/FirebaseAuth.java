// Stand-in for Firebase Auth (no server here): a credential with an id token signs in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private AuthCredential currentUser;

    // The credential that last signed in, standing in for its user.
    public synchronized AuthCredential getCurrentUser() {
        return currentUser;
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        // Any credential with a token succeeds at once; Firebase checks it with its server.
        if (credential.idToken != null) {
            synchronized (this) {
                currentUser = credential;
            }
            source.setResult(new AuthResult());
        }
        else source.setException(new IllegalArgumentException("Credential has no id token"));
        return source.getTask();
    }
}
