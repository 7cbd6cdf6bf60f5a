// Stand-in for the transport library's shrunk TimeWindow.
package m5;

public final class g_2 {
    public g_2(long startMs, long endMs) {
    }
}
