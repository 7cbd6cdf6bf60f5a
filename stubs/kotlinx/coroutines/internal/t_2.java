// Stand-in for kotlinx.coroutines' internal Symbol (shrunk): a named marker object.
package kotlinx.coroutines.internal;

public final class t_2 {
    public final String a;

    public t_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
