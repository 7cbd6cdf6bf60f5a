// Stand-in for a shrunk Firebase mode holder built with one int.
package x8;

public final class a_2 {
    public a_2(int mode) {
    }
}
