// Stand-in for the transport event store's shrunk PersistedEvent.
package p5;

public final class b_2 {
    public final long a;
    public final j5.i_2 b;
    public final j5.h_2 c;

    public b_2(long id, j5.i_2 context, j5.h_2 event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
