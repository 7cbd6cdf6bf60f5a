// Stand-in for the Facebook SDK's AuthenticationToken (shrunk): o sets the current token.
package x3;

public final class b_2 {
    public static Object current;

    public static void o(Object token) {
        current = token;
    }
}
