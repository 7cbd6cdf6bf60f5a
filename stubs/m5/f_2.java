// Stand-in for the transport library's shrunk StorageMetrics.
package m5;

public final class f_2 {
    public f_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
    }
}
