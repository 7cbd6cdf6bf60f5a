// Stand-in for the Facebook SDK's AccessToken statics (shrunk): s sets the current token, m says whether one is held.
package b4;

public final class c_2 {
    public static Object current;

    public static void s(Object token) {
        current = token;
    }

    public static boolean m() {
        return current != null;
    }
}
