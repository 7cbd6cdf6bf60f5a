/*
 * Adapts the platform callback's separate success and error methods into one onResult call.
 */
package auth;

import android.hardware.biometrics.BiometricPrompt;

/** Hands a biometric prompt's outcome on as (success, message); a rejected attempt leaves the prompt open. */
public abstract class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public abstract void onResult(boolean success, String message);

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onResult(true, null);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // A null errString becomes the text "null" through String.valueOf.
        onResult(false, String.valueOf(errString));
    }
}
