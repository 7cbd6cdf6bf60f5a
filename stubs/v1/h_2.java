// Stand-in for a shrunk Compose option holder built with one boolean.
package v1;

public final class h_2 {
    public final boolean a;

    public h_2(boolean value) {
        this.a = value;
    }
}
