// Stand-in for the transport library's shrunk EncodedPayload.
package j5;

public final class l_2 {
    public final g5.c_2 a;
    public final byte[] b;

    public l_2(g5.c_2 encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
