// Stand-in for the transport library's shrunk GlobalMetrics.
package m5;

public final class b_2 {
    public static final int b = 0;

    public b_2(f_2 storageMetrics) {
    }
}
