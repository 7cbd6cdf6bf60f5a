// Stand-in for the transport library's TimeWindow: start and end millis.
package com.google.android.datatransport.runtime.firebase.transport;

public final class TimeWindow {
    /**
     * Ignores both times.
     */
    public TimeWindow(long startMs, long endMs) {
    }
}
