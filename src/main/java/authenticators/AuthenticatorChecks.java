/*
 * Decides whether an authenticator bitmask may be passed to the prompt on the running API level.
 */
package authenticators;

import android.os.Build;

/** Which allowed-authenticator combinations the prompt accepts on this API level (0 means none requested). */
public final class AuthenticatorChecks {
    public static boolean isSupportedCombination(int authenticators) {
        switch (authenticators) {
            case 15: // BIOMETRIC_STRONG
            case 255: // BIOMETRIC_WEAK
            case 255 | 32768: // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
                return true;
            // Strong biometrics combined with device credential is rejected only on API 28 and 29.
            // For example, 32783 on API 29 gives false.
            case 15 | 32768:
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
            case 32768: // DEVICE_CREDENTIAL
                return Build.VERSION.SDK_INT >= 30;
            default:
                // Any unlisted mask is rejected, except 0.
                return authenticators == 0;
        }
    }
}
