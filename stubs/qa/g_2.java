// Stand-in for the shrunk kotlin.Pair called as qa.g_2 (a = first, b = second).
package qa;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
