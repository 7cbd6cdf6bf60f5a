// Stand-in for the transport library's shrunk EventInternal builder.
package q8;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

public final class b_2 {
    public Map f;
    public long d;
    public long e;
    public Integer b;
    private String name;
    private EncodedPayload payload;

    public b_2(int kind) {
    }

    public final void q(String transportName) {
        this.name = transportName;
    }

    public final void o(EncodedPayload encodedPayload) {
        this.payload = encodedPayload;
    }

    /**
     * Skips the library's missing-field check, which throws IllegalStateException.
     */
    public final EventInternal c() {
        return new EventInternal(name, b, payload, d, e, f);
    }
}
