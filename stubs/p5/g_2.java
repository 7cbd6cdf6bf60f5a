// Stand-in for the transport event store's shrunk cursor step that counts events dropped after too many attempts.
package p5;

import android.database.Cursor;

public final class g_2 implements i_2 {
    public final eventdb.EventDatabase store;

    public g_2(eventdb.EventDatabase store, int kind) {
        this.store = store;
    }

    @Override
    public Object a(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            new eventstore.DroppedEventUpdate(cursor.getString(1), eventmodel.PayloadError.MAX_RETRIES_REACHED, cursor.getInt(0))
                    .a(store.getWritableDatabase());
        }
        return null;
    }
}
