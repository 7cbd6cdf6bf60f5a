// Stand-in for the transport library's EventInternal (shrunk fields): transport name, code, payload, event and uptime millis, metadata.
package com.google.android.datatransport.runtime;

import java.util.Map;

public final class EventInternal {
    public final String a;
    public final Integer b;
    public final EncodedPayload c;
    public final long d;
    public final long e;
    public final Map f;

    public EventInternal(String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis, Map metadata) {
        // Taken unchecked; the library's builder throws when a required field such as the name or
        // payload is missing.
        this.a = transportName;
        this.b = code;
        this.c = payload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = metadata;
    }
}
