// Stand-in for Firebase's constant component factory (shrunk): hands back the value it holds.
package f8;

public class a_2 {
    public final Object a;

    public a_2(Object value, int kind) {
        this.a = value;
    }
}
