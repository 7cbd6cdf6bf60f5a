// Stand-in for the Facebook SDK's AuthenticationToken (shrunk): o is handed the current token.
package x3;

public final class b_2 {
    public static void o(Object token) {
    }
}
