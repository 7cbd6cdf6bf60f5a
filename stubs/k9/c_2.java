// Stand-in for the shrunk one-value builder holder.
package k9;

public final class c_2 {
    public Object a;

    public c_2(int kind) {
    }
}
