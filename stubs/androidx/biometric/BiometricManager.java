// Stand-in for AndroidX's BiometricManager: canAuthenticate (a) hands on to the platform's BiometricManager.
package androidx.biometric;

public final class BiometricManager {
    public final s_2 injector;

    public BiometricManager(s_2 injector) {
        this.injector = injector;
    }

    /**
     * Unlike AndroidX, this has no fingerprint fallback below API 29.
     */
    public int a() {
        android.hardware.biometrics.BiometricManager manager = injector.context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        return manager == null ? android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                : manager.canAuthenticate(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
