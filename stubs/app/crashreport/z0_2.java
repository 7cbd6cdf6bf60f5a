// Stand-in for the Facebook SDK's PKCE helper (shrunk): h checks a code verifier, d makes its S256 challenge.
package app.crashreport;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class z0_2 {
    public static boolean h(String codeVerifier) {
        return codeVerifier != null && codeVerifier.matches("^[-._~A-Za-z0-9]{43,128}$");
    }

    public static String d(String codeVerifier) {
        if (!h(codeVerifier)) throw new com.facebook.FacebookException("Invalid Code Verifier.");
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            throw new com.facebook.FacebookException(e.toString());
        }
    }
}
