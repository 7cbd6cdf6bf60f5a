// Stand-in for the transport library's StorageMetrics: current and most cache bytes.
package com.google.android.datatransport.runtime.firebase.transport;

public final class StorageMetrics {
    /**
     * Ignores both sizes; the library keeps them.
     */
    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
    }
}
