// Stand-in for Firebase Auth's AuthResult: the credential that signed in.
package com.google.firebase.auth;

public class AuthResult {
    public final AuthCredential credential;

    public AuthResult(AuthCredential credential) {
        this.credential = credential;
    }
}
