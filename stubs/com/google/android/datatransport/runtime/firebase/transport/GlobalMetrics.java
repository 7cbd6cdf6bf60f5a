// Stand-in for the transport library's GlobalMetrics (shrunk member b): its storage metrics.
package com.google.android.datatransport.runtime.firebase.transport;

public final class GlobalMetrics {
    public static final int b = 0;

    /**
     * Ignores its argument; the library keeps it.
     */
    public GlobalMetrics(StorageMetrics storageMetrics) {
    }
}
