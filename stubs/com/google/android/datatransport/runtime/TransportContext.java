// Stand-in for the transport library's TransportContext (shrunk fields): backend name, extras, priority.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    public final String a;
    public final byte[] b;
    public final Integer c;

    public TransportContext(String backendName, byte[] extras, Integer priority) {
        this.a = backendName;
        this.b = extras;
        // Priority is an Integer; the library uses a Priority enum.
        this.c = priority;
    }
}
