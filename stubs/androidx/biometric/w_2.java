// Stand-in for AndroidX's client authentication callback wrapper: hands the prompt's outcome on to the app's callback.
package androidx.biometric;

import android.hardware.biometrics.BiometricPrompt;

public final class w_2 extends BiometricPrompt.AuthenticationCallback {
    public final BiometricPrompt.AuthenticationCallback callback;

    public w_2(BiometricPrompt.AuthenticationCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        callback.onAuthenticationSucceeded(result);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }
}
