// Stand-in for the Facebook SDK's LoginLogger holder (shrunk): u.b(context) gives the logger; c is the Facebook app version (none here).
package h4;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class g_2 {
    public static final g_2 u = new g_2();
    public final String c = null;
    public final Events b = new Events();

    public g_2 b(Context context) {
        return context == null ? null : this;
    }

    public static final class Events {
        /**
         * Only writes to logcat, while the SDK's logger records an app event.
         */
        public void b(Bundle parameters, String eventName) {
            Log.d("LoginLogger", eventName + " " + parameters);
        }
    }
}
