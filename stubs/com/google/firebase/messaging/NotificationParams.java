// Stand-in for FCM's NotificationParams (shrunk member): r(bundle) tells whether the message is a notification.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {

    public static boolean r(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }
}
