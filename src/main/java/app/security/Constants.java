package app.security;

// Emulator traces DeviceChecker.run looks for, one list per build field, path or property it reads.
public final class Constants {
    public static final String[] ESSENTIAL_KEYS = {"sdk_gphone", "google_sdk", "sdk_x86", "vbox86p", "emulator", "simulator"};
    public static final String[] SU_PATHS = {"Genymotion"};
    public static final String[] BUILD_PROPS = {"generic"};
    public static final String[] ALT_PATHS = {"generic", "vbox86p", "emu64"};
    public static final String[] DANGEROUS_PACKAGES = {"google_sdk", "Emulator", "Android SDK built for"};
    public static final String[] EMULATOR_PROPS = {"goldfish", "ranchu", "vbox86"};
    public static final String[] KEYSTORE_ALIASES = {"generic", "emulator"};
    public static final String[] SIGNATURE_NAMES = {"/sys/qemu_trace"};
    public static final AppSignature[] ROOT_APPS = {new AppSignature("ro.kernel.qemu", new String[]{"1"})};
}
