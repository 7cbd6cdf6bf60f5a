// Stand-in for the transport library's shrunk DefaultScheduler: its work scheduler and event store.
package n5;

public final class a_2 {
    public final Object a;
    public final Object d;

    public a_2(Object workScheduler, Object eventStore) {
        this.a = workScheduler;
        this.d = eventStore;
    }
}
