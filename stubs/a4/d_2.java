// Stand-in for the transport library's shrunk Logging helper.
package a4;

import android.util.Log;

public final class d_2 {
    public static String r(String tag) {
        return "TRuntime." + tag;
    }

    public static void l(int value, String tag, String message) {
        Log.d(r(tag), message.replace("%n", String.valueOf(value)));
    }
}
