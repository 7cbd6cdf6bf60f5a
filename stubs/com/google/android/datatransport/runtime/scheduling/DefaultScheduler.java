// Stand-in for the transport library's DefaultScheduler (shrunk fields): its work scheduler and event store.
package com.google.android.datatransport.runtime.scheduling;

public final class DefaultScheduler {
    /**
     * The library's schedule method is absent.
     */
    public final Object a;
    public final Object d;

    public DefaultScheduler(Object workScheduler, Object eventStore) {
        this.a = workScheduler;
        this.d = eventStore;
    }
}
