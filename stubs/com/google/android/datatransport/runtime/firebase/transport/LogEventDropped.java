// Stand-in for the transport library's LogEventDropped: count and reason.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    /**
     * Keeps neither value; the library does.
     */
    public LogEventDropped(long count, eventmodel.PayloadError reason) {
    }
}
