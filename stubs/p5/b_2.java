// Stand-in for the transport event store's shrunk PersistedEvent.
package p5;

public final class b_2 {
    public b_2(long id, j5.i_2 context, j5.h_2 event) {
    }
}
