// Stand-in for the transport library's shrunk EventInternal builder.
package q8;

import java.util.Map;

public final class b_2 {
    public Map f;
    public long d;
    public long e;
    public Integer b;
    private String name;
    private j5.l_2 payload;

    public b_2(int kind) {
    }

    public final void q(String transportName) {
        this.name = transportName;
    }

    public final void o(j5.l_2 encodedPayload) {
        this.payload = encodedPayload;
    }

    public final j5.h_2 c() {
        return new j5.h_2(name, b, payload, d, e, f);
    }
}
