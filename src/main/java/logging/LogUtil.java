package logging;

import android.util.Log;

/**
 * Static wrappers over android.util.Log at debug, info and warn levels; tag and message pass
 * through unchanged.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
