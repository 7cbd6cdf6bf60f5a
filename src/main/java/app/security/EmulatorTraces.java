/*
 * Fixed lists of values that mark an emulator. Each list pairs with one build field, file path or
 * system property, and a single match is enough to count. The entries are plain substrings or
 * exact values compared against what the device reports.
 */
package app.security;

// Emulator traces DeviceChecker.run looks for, one list per build field, path or property it reads.
public final class EmulatorTraces {
    public static final String[] PRODUCTS = {"sdk_gphone", "google_sdk", "sdk_x86", "vbox86p", "emulator", "simulator"};
    public static final String[] MANUFACTURERS = {"Genymotion"};
    public static final String[] BRANDS = {"generic"};
    public static final String[] DEVICES = {"generic", "vbox86p", "emu64"};
    public static final String[] MODELS = {"google_sdk", "Emulator", "Android SDK built for"};
    public static final String[] HARDWARE = {"goldfish", "ranchu", "vbox86"};
    public static final String[] FINGERPRINTS = {"generic", "emulator"};
    public static final String[] DIRECTORIES = {"/sys/qemu_trace"};
    /**
     * The property trace counts only when the property has one of the listed values.
     */
    public static final PropertyTrace[] PROPERTIES = {new PropertyTrace("ro.kernel.qemu", new String[]{"1"})};
}
