// Stand-in for FCM's NotificationParams (shrunk): r(bundle) tells whether the message is a notification.
package e6;

import android.os.Bundle;

public final class o_2 {

    public static boolean r(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }
}
