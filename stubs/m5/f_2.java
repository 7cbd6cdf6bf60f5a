// Stand-in for the transport library's shrunk StorageMetrics.
package m5;

public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.a = currentCacheSizeBytes;
        this.b = maxCacheSizeBytes;
    }
}
