// Stand-in for the shrunk one-value builder holder.
package k9;

public final class c_2 {
    public final int kind;
    public Object a;

    public c_2(int kind) {
        this.kind = kind;
    }
}
