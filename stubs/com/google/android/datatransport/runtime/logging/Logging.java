// Stand-in for the transport library's Logging helper (shrunk members): r(tag) is the log tag, l logs a message with a value.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    public static String r(String tag) {
        return "TRuntime." + tag;
    }

    public static void l(int value, String tag, String message) {
        // Logs without the library's Log.isLoggable check.
        Log.d(r(tag), message.replace("%n", String.valueOf(value)));
    }
}
