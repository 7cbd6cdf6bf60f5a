// Stand-in for a shrunk Compose option holder built with one boolean.
package v1;

public final class h_2 {
    public h_2(boolean value) {
    }
}
