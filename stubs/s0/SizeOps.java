// Stand-in for Compose's Size accessors, shrunk to s0.SizeOps: width in the high 32 bits, height in the low 32 bits, as float bits.
package s0;

public final class SizeOps {

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
