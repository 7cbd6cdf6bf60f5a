// Stand-in for AndroidX's NotificationManagerCompat (shrunk field): holds the platform NotificationManager in a.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final NotificationManager a;

    public NotificationManagerCompat(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
