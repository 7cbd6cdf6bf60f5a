// Stand-in for Firebase Auth's AuthCredential: its id token.
package com.google.firebase.auth;

public class AuthCredential {
    public final String idToken;

    /**
     * Drops the provider, which Firebase keeps.
     */
    public AuthCredential(String provider, String idToken) {
        this.idToken = idToken;
    }
}
