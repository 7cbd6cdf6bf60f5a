// Stand-in for AndroidX NotificationManagerCompat (shrunk): holds the platform NotificationManager in a.
package k2;

import android.app.NotificationManager;
import android.content.Context;

public class k0_2 {
    public final NotificationManager a;

    public k0_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
