/*
 * Looks for traces on the device and records each hit through addEntry, so the finding carries
 * what matched. initialize runs the whole check through BaseCheck.runTimed with a StoreTask bound
 * to this detector. It then sets the PRIVILEGED bit from the outcome before handing the outcome to
 * the policy, so the bit is already set when the policy sees it. hasFile, hasProperty and
 * hasBinary each return whether they matched.
 */
package app.security;

import android.content.Context;

import java.io.File;

public final class RootCheck extends BaseDetector {

    public RootCheck(ThreatReporter threatReporter, DeviceChecker bitManager, BroadcastRequester check) {
        super(threatReporter, bitManager, check);
    }

    @Override
    public final void initialize(Context context) {
        CheckOutcome state = BaseCheck.runTimed(new StoreTask(this, context, context.getPackageManager(), 0));
        this.configuration.updateBit(BitPosition.PRIVILEGED, state.hasFinding());
        this.policy.handle(this, "root", state);
    }

    // A file that exists at the given path.
    public final boolean hasFile(String path) {
        if (!new File(path).exists()) {
            return false;
        }
        // The path serves as both the key and the recorded value.
        addEntry(path, path);
        return true;
    }

    // A system property holding the given value.
    public final boolean hasProperty(String name, String value) {
        String actual = null;
        try {
            // Any exception from the lookup leaves actual null, so a failed read counts as no
            // match rather than propagating.
            actual = util.SystemProperties.get(name);
        } catch (Exception e) {
        }
        if (actual == null || !actual.equals(value)) {
            return false;
        }
        addEntry(name, value);
        return true;
    }

    // The named binary in any of the directories su is kept in.
    public final boolean hasBinary(String name) {
        boolean found = false;
        // Checks all 16 directories in RootTraces.BINARY_DIRS without stopping at the first hit,
        // so a binary present in two of them calls addEntry twice and still returns true.
        for (String dir : RootTraces.BINARY_DIRS) {
            if (new File(dir, name).exists()) {
                addEntry(name, dir + name);
                found = true;
            }
        }
        return found;
    }
}
