// Stand-in for Firebase Auth's AuthCredential: a provider and its id token.
package com.google.firebase.auth;

public class AuthCredential {
    public final String provider;
    public final String idToken;

    public AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
