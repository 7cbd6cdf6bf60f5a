/*
 * Answers device-trait questions from the package manager's list of system features.
 */
package device;

import android.content.Context;
import android.content.pm.PackageManager;

/** Device traits the prompt asks about. */
public final class DeviceConfig {
    // Iris hardware: the remaining biometric beside fingerprint and face.
    public static boolean hasIrisHardware(Context context) {
        // A null context gives false without querying the package manager.
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_IRIS);
    }
}
