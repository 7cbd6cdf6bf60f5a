// Stand-in for the shrunk holder of the coroutine exception handler key (c), handed on to kotlinx.coroutines.
package b4;

public final class c_2 {
    public static final Object c = kotlinx.coroutines.CoroutineExceptionHandler.Key;
    // Also the Facebook SDK's AccessToken statics (same shrunk name): s sets the current token, m says whether one is held.
    public static Object current;

    public static void s(Object token) {
        current = token;
    }

    public static boolean m() {
        return current != null;
    }
}
