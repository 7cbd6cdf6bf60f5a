// Stand-in for Firebase Auth's AuthResult (no member is read).
package com.google.firebase.auth;

public class AuthResult {
}
