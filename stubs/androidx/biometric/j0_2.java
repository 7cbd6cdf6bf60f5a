// Stand-in for AndroidX's biometric PackageUtils: fingerprint (a) and face (b) hardware features.
package androidx.biometric;

import android.content.pm.PackageManager;

public final class j0_2 {
    public static boolean a(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    public static boolean b(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FACE);
    }
}
