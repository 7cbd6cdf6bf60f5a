// Stand-in for the transport library's shrunk LogSourceMetrics: a log source and its dropped events.
package m5;

import java.util.List;

public final class e_2 {
    public static final int c = 0;

    public e_2(String logSource, List dropped) {
    }
}
