/*
 * Runs installer task 0, then records, reports and broadcasts the outcome. It sets no device bit.
 */
package app.security;

import android.content.Context;

import logging.LogUtil;
import strings.StringDecoder;

public final class InstallerCheck extends BaseDetector {

    public final ModeValues modeValues;

    public InstallerCheck(ThreatReporter threatReporter, DeviceChecker bitManager, BroadcastRequester check, ModeValues configService) {
        super(threatReporter, bitManager, check);
        // The engine's app data, including the installer name, kept for the task to read.
        this.modeValues = configService;
    }

    @Override
    public final void initialize(Context context) {
        // Code 0 is sent only when a callback is present, and silent mode turns it into null
        // below.
        Integer code = 0;
        CheckOutcome outcome = BaseCheck.runTimed(new TaskDispatcher(0, this, context));
        recordResult(StringDecoder.decode(StringDecoder.fromEncoded("")), outcome);
        boolean hasFinding = outcome.hasFinding();
        BroadcastRequester callback = this.policy;
        if (hasFinding) {
            String setName = StringDecoder.decode(StringDecoder.fromEncoded(""));
            dispatch(!((BroadcastRequester) callback).providerHolder.provider.silent ? code : null, setName);
        }
        // Only a failure of the first or second flag is broadcast to the app.
        if (outcome.shouldNotifyApp()) {
            BroadcastRequester check2 = (BroadcastRequester) callback;
            check2.dispatch(check2.providerHolder.provider.silent ? null : code, StringDecoder.decode(StringDecoder.fromEncoded("")));
        }
    }

    static {
        LogUtil.log("", "");
    }
}
