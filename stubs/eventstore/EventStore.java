// Stand-in for the transport library's shrunk event store: its event and dropped-event databases.
package eventstore;

public class EventStore {
    public final Object database;
    public final Object statsDatabase;

    public EventStore(Object database, Object statsDatabase) {
        this.database = database;
        this.statsDatabase = statsDatabase;
    }
}
