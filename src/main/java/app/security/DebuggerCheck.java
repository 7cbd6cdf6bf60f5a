package app.security;

import android.content.Context;

import strings.StringDecoder;

/**
 * Runs check task 1 and sets the LOCK_STATE bit from its outcome. It then records, reports and
 * broadcasts the outcome the way BroadcastRequester.handle does.
 */
public final class DebuggerCheck extends BaseCheck {

    public static final int TYPE = 0;

    public final DeviceChecker deviceChecker;

    public final BroadcastRequester requester;

    static {
        StringDecoder.decode(StringDecoder.fromEncoded(""));
    }

    public DebuggerCheck(ThreatReporter threatReporter, DeviceChecker bitManager, BroadcastRequester check) {
        super(threatReporter);
        this.deviceChecker = bitManager;
        this.requester = check;
    }

    @Override
    public final void initialize(Context context) {
        // runTimed runs the task and returns its outcome straight to handleResult.
        handleResult(BaseCheck.runTimed(new TaskDispatcher(1, this, context)));
    }

    @Override
    public final boolean isAvailable() {
        // Passes code 0 when a callback is present and null when silent, so availability follows
        // the silent flag.
        return isErrorCode(!((BroadcastRequester) this.requester).providerHolder.provider.silent ? Integer.valueOf(0) : null);
    }

    public final void handleResult(CheckOutcome outcome) {
        boolean hasFinding = outcome.hasFinding();
        // The bit is written before any reporting, so it holds even if a later step throws.
        this.deviceChecker.updateBit(BitPosition.LOCK_STATE, hasFinding);
        recordResult(StringDecoder.decode(StringDecoder.fromEncoded("")), outcome);
        boolean hasFindingNow = outcome.hasFinding();
        Integer code = 0;
        BroadcastRequester requester = this.requester;
        if (hasFindingNow) {
            String setName = StringDecoder.decode(StringDecoder.fromEncoded(""));
            // In silent mode the code is null and the report is dropped.
            dispatch(!((BroadcastRequester) requester).providerHolder.provider.silent ? code : null, setName);
        }
        if (outcome.shouldNotifyApp()) {
            BroadcastRequester check2 = (BroadcastRequester) requester;
            // The broadcast goes only when one of the first two flags failed.
            check2.dispatch(check2.providerHolder.provider.silent ? null : code, StringDecoder.decode(StringDecoder.fromEncoded("")));
        }
    }
}
