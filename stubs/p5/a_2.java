// Stand-in for the transport event store's shrunk config p5.a_2: a = most bytes stored, e = most bytes per payload row, f = the defaults.
package p5;

public final class a_2 {
    public static final a_2 f = new a_2(10485760L, 81920);
    public final long a;
    public final int e;

    public a_2(long a, int e) {
        this.a = a;
        this.e = e;
    }
}
