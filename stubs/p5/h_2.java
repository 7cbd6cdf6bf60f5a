// Stand-in for the transport event store's shrunk step that reads the metrics time window up to now.
package p5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class h_2 implements i_2 {
    public final long now;

    public h_2(int kind, long now) {
        this.now = now;
    }

    @Override
    public Object a(Object input) {
        Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            return new TimeWindow(cursor.moveToFirst() ? cursor.getLong(0) : 0, now);
        } finally {
            cursor.close();
        }
    }
}
