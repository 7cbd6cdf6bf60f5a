// Stand-in for AndroidX's BiometricManager: canAuthenticate (a) hands on to the platform's BiometricManager.
package androidx.biometric;

import android.hardware.biometrics.BiometricManager;

public final class t_2 {
    public final s_2 injector;

    public t_2(s_2 injector) {
        this.injector = injector;
    }

    public int a() {
        BiometricManager manager = injector.context.getSystemService(BiometricManager.class);
        return manager == null ? BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                : manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
