// Stand-in for the transport event store's shrunk PersistedEvent.
package p5;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class b_2 {
    /**
     * Keeps nothing, while the library's PersistedEvent holds the id, context and event.
     */
    public b_2(long id, TransportContext context, EventInternal event) {
    }
}
