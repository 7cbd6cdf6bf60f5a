// Stand-in for the transport library's shrunk ClientMetrics.
package m5;

import java.util.List;

public final class a_2 {
    public a_2(g_2 window, List logSourceMetrics, b_2 globalMetrics, String appNamespace) {
    }
}
