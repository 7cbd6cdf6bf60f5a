/*
 * Runs the emulator detection task, stores the EMULATOR bit and hands the outcome to the shared
 * policy.
 */
package app.security;

import android.content.Context;

public final class EmulatorCheck extends BaseDetector {

    public static final int STATUS_CODE = 0;

    public EmulatorCheck(ThreatReporter threatReporter, DeviceChecker bitManager, BroadcastRequester check) {
        super(threatReporter, bitManager, check);
    }

    @Override
    public final void initialize(Context context) {
        // DeviceChecker serves here as the task itself, created for this check and context.
        CheckOutcome state = BaseCheck.runTimed(new DeviceChecker(this, context));
        this.configuration.updateBit(BitPosition.EMULATOR, state.hasFinding());
        // handle records, reports and broadcasts under the key "emulator".
        this.policy.handle(this, "emulator", state);
    }
}
