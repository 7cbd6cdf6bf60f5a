// Stand-in for the Facebook SDK's FacebookException (shrunk).
package x3;

public class r_2 extends RuntimeException {
    public r_2(String message) {
        super(message);
    }
}
