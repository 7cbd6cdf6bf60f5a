// Stand-in for the QR encoder's ByteMatrix (shrunk): width b, height c, rows d.
package e3;

public class b_2 {
    public int b;
    public int c;
    public byte[][] d;
}
