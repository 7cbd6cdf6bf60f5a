/*
 * Maps each check to a byte and bit in DeviceChecker's two-byte store.
 */
package app.security;

// Where each check keeps its flag in DeviceChecker's two stored bytes.
public enum BitPosition {
    /**
     * The first byte holds the first eight flags, bits 0 to 7.
     */
    ROOT(0, 0), LOCK_STATE(0, 1), DEVICE_SECURE(0, 2), ENABLED(0, 3), SIGNATURE_PENDING(0, 4), SIGNATURE_VALID(0, 5),
    /**
     * Only HOOK uses byte 1, at bit 0.
     */
    PRIVILEGED(0, 6), EMULATOR(0, 7), HOOK(1, 0);

    public final int byteIndex;
    public final int bitIndex;

    BitPosition(int byteIndex, int bitIndex) {
        this.byteIndex = byteIndex;
        this.bitIndex = bitIndex;
    }
}
