// Stand-in for Play services' availability check: 0 when the services package is installed, 1 (missing) otherwise.
package availability;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    /**
     * Gives only 0 or 1; Play services also flags outdated versions.
     */
    public int check(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
