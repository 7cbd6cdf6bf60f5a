/*
 * Looks for hooking frameworks. It holds UTF-8 byte constants for the class, package and method
 * names it probes. It also scans loaded library names, sets the HOOK bit from the task outcome and
 * reports through the shared policy. The constants are turned back into text with decode when the
 * checks run.
 */
package app.security;

import android.content.Context;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import strings.StringDecoder;

// Hook detection: hooking-framework packages, native probes, the bridge class, the stack and loaded libraries.
public final class HookCheck extends BaseDetector {

    public static final byte[] TOKEN = bytes("hook");
    public static final byte[] BRIDGE_CLASS = bytes("de.robv.android.xposed.XposedBridge");
    public static final byte[] FIRST_PACKAGE = bytes("de.robv.android.xposed.installer");
    public static final byte[] SECOND_PACKAGE = bytes("com.saurik.substrate");
    public static final byte[] REPEATED_CLASS = bytes("com.android.internal.os.ZygoteInit");
    public static final byte[] HOOK_CLASS = bytes("com.saurik.substrate.MS$2");
    public static final byte[] HOOK_METHOD = bytes("invoked");
    public static final byte[] FIRST_BRIDGE_METHOD = bytes("handleHookedMethod");
    public static final byte[] SECOND_BRIDGE_METHOD = bytes("main");
    /**
     * These two-byte results are shared static arrays that callers get back by reference.
     */
    public static final byte[] CLEAN = {0, 0};
    public static final byte[] FLAGGED = {1, 1};

    public HookCheck(ThreatReporter threatReporter, DeviceChecker bitManager, BroadcastRequester check) {
        super(threatReporter, bitManager, check);
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String decode(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Closing errors are swallowed so cleanup never hides the check's own result. A null argument
     * is allowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
        }
    }

    // Flags any loaded library of a hooking framework and records each one.
    public final byte[] checkLoadedLibraries(Set<String> libraries) {
        // Stays CLEAN if the set is empty.
        byte[] state = CLEAN;
        for (String library : libraries) {
            // Lowercasing first makes the match case-blind: "libFrida-gadget.so" becomes
            // "libfrida-gadget.so" and contains "frida".
            String name = library.toLowerCase();
            if (name.contains("frida") || name.contains("substrate") || name.contains("xposed")) {
                addEntry(StringDecoder.decode(StringDecoder.fromEncoded("")), library);
                // The loop does not stop at the first hit, so every matching library is recorded.
                state = FLAGGED;
            }
        }
        return state;
    }

    @Override
    public final void initialize(Context context) {
        // Task 5 carries the hook probes, and HOOK is the only flag stored in the second byte.
        CheckOutcome state = BaseCheck.runTimed(new TaskDispatcher(5, this, context));
        this.configuration.updateBit(BitPosition.HOOK, state.hasFinding());
        this.policy.handle(this, "hook", state);
    }
}
