// Stand-in for the transport library's shrunk ClientMetrics builder.
package h9;

import java.util.ArrayList;

public final class t_2 {
    public Object b;
    public Object c;
    public final Object d = new ArrayList();
    public Object e;
}
