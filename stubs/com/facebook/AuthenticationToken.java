// Stand-in for the Facebook SDK's AuthenticationToken (shrunk member): o is handed the current token.
package com.facebook;

public final class AuthenticationToken {
    public static void o(Object token) {
    }
}
