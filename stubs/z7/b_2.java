// Stand-in for Firebase's analytics connector implementation (shrunk): a(origin, name, params) logs an event.
package z7;

import android.os.Bundle;

public interface b_2 extends com.google.firebase.analytics.connector.AnalyticsConnector {
    void a(String origin, String name, Bundle params);
}
