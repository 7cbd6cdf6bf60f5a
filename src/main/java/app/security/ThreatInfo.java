/*
 * Holds nine optional strings, and each bit of a constructor mask can blank one of them. It also
 * counts how many of the first eight remain non-null. The public flags field is separate from the
 * constructor parameter of the same name: the parameter only masks arguments, and the field starts
 * at 0.
 */
package app.security;

import decoding.StringDecoder;

public final class ThreatInfo {
    public int flags;
    public final String product;
    public final String hardware;
    public final String board;
    public final String abi;
    public final String device;
    public final String model;
    public final String release;
    public final String buildProp;
    public final String label;
    public final int fieldCount;

    static {
        StringDecoder.decode(StringDecoder.parse("1D2E0E3D955BE60DB4"));
        StringDecoder.decode(StringDecoder.parse("512E0904931AE112B3147E69DA"));
        StringDecoder.decode(StringDecoder.parse("447E"));
        StringDecoder.decode(StringDecoder.parse("13311F0E9C15EC03AB18"));
        StringDecoder.decode(StringDecoder.parse("083B150F9F47DD0BA2"));
        StringDecoder.decode(StringDecoder.parse("363F090F8754F007"));
        StringDecoder.decode(StringDecoder.parse("0E2C140F8556F6"));
        StringDecoder.decode(StringDecoder.parse("163F090F8754F007"));
        StringDecoder.decode(StringDecoder.parse("1C311A1994"));
        StringDecoder.decode(StringDecoder.parse("1D2E0E2A925C"));
        StringDecoder.decode(StringDecoder.parse("1A3B0D029350"));
        StringDecoder.decode(StringDecoder.parse("13311F0E9C"));
        StringDecoder.decode(StringDecoder.parse("0C3B170E9146E7"));
    }

    // Each set bit of flags replaces the matching argument with null.
    public ThreatInfo(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, int flags) {
        // Bit value 1 clears first, and so on up to bit value 256, which clears ninth. Bits above
        // 256 have no effect.
        if ((flags & 1) != 0) first = null;
        if ((flags & 2) != 0) second = null;
        if ((flags & 4) != 0) third = null;
        if ((flags & 8) != 0) fourth = null;
        if ((flags & 16) != 0) fifth = null;
        if ((flags & 32) != 0) sixth = null;
        if ((flags & 64) != 0) seventh = null;
        if ((flags & 128) != 0) eighth = null;
        if ((flags & 256) != 0) ninth = null;

        // Fields take the values after masking, so a masked argument is stored as null even if the
        // caller passed text.
        this.product = first;
        this.hardware = second;
        this.board = third;
        this.abi = fourth;
        this.device = fifth;
        this.model = sixth;
        this.release = seventh;
        this.buildProp = eighth;
        this.label = ninth;
        // Counts the non-null values among the first eight.
        int count = first != null ? 1 : 0;
        if (second != null) count++;
        if (third != null) count++;
        if (fourth != null) count++;
        if (fifth != null) count++;
        if (sixth != null) count++;
        if (seventh != null) count++;
        // Example: with all nine arguments non-null and flags 6, second and third are cleared, so
        // fieldCount is 6. ninth never changes the count.
        this.fieldCount = eighth != null ? count + 1 : count;
    }
}
