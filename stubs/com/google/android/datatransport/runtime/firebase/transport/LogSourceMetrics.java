// Stand-in for the transport library's LogSourceMetrics (shrunk member c): a log source and its dropped events.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class LogSourceMetrics {
    public static final int c = 0;

    /**
     * Ignores both arguments; the library keeps them.
     */
    public LogSourceMetrics(String logSource, List dropped) {
    }
}
