// Stand-in for the transport library's ClientMetrics: time window, log source metrics, global metrics, app namespace.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class ClientMetrics {
    /**
     * Discards every argument; the library keeps them.
     */
    public ClientMetrics(TimeWindow window, List logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
    }
}
