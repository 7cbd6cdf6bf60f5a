package app.security;

/**
 * A device id shared across the process.
 */
public final class DeviceIdHolder {
    /**
     * volatile, so a write on one thread is seen by reads on any other.
     */
    public static volatile String deviceId;
}
