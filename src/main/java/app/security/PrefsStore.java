/*
 * Opens a private SharedPreferences file by name.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;

// A private preferences file of the engine.
public class PrefsStore {
    public static final String dirPath = "/shared_prefs/";
    public final SharedPreferences prefs;

    public PrefsStore(Context context, String name, String[] keys) {
        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
