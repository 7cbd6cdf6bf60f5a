// Stand-in for the transport library's shrunk TransportContext: backend name, extras, priority.
package j5;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final Integer c;

    public i_2(String backendName, byte[] extras, Integer priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }
}
