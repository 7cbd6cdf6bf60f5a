// Stand-in for the transport library's shrunk dropped-event counter update, run inside a transaction.
package eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class DroppedEventUpdate implements p5.i_2 {
    public final String source;
    public final eventmodel.PayloadError reason;
    public final long count;

    public DroppedEventUpdate(String source, eventmodel.PayloadError reason, long count) {
        this.source = source;
        this.reason = reason;
        this.count = count;
    }

    @Override
    public Object a(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        String[] args = {source, String.valueOf(reason.ordinal())};
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                + " WHERE log_source = ? AND reason = ?", args);
        if (database.compileStatement("SELECT changes()").simpleQueryForLong() == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", source);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
        return null;
    }
}
