// Stand-in for AndroidX NotificationManagerCompat's API 24 helper (shrunk): areNotificationsEnabled.
package k2;

import android.app.NotificationManager;

public class j0_2 {

    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
