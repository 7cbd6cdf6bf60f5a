// Stand-in for the transport library's shrunk SQLite event store: the open database, transactions and cursor helpers.
package eventdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.function.Supplier;

public class EventDatabase {
    public static final Encoding u = new Encoding("proto");
    public final Clock b;
    public final p5.a_2 d;
    public final Supplier e;
    private final SQLiteDatabase database;

    public EventDatabase(SQLiteDatabase database, Clock clock, p5.a_2 config, Supplier packageName) {
        this.database = database;
        this.b = clock;
        this.d = config;
        this.e = packageName;
    }

    public SQLiteDatabase getWritableDatabase() {
        return database;
    }

    public Object runInTransaction(p5.i_2 function) {
        database.beginTransaction();
        try {
            Object result = function.a(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object y(Cursor cursor, p5.i_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Matches on backend name and priority only, while the transport library's store also matches
     * the context's extras, or extras being null. So two contexts that differ only in extras get
     * the same id here.
     */
    public static Long c(SQLiteDatabase database, TransportContext context) {
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.a, String.valueOf(PriorityMapping.a(context.c))}, null, null, null);
        return (Long) y(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    public static Object joinChunks(Object input) {
        Cursor cursor = (Cursor) input;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }

    public static String buildIdList(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            builder.append(builder.length() > 1 ? "," : "").append(((Number) id).longValue());
        }
        return builder.append(')').toString();
    }
}
