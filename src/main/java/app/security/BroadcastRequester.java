/*
 * Sends a check's findings as broadcasts limited to this app's package.
 */
package app.security;

import android.content.Context;
import android.content.Intent;

import text.StringDecoder;

// Tells the app about a check's finding with a broadcast that ThreatReceiver hears.
public final class BroadcastRequester {
    public static final String ACTION = "app.security.action.THREAT";
    public final Context context;
    public final BroadcastReceiverWrapper providerHolder;

    public BroadcastRequester(Context context, ProcessorCallback callback) {
        this.context = context;
        this.providerHolder = new BroadcastReceiverWrapper(callback);
    }

    public final void dispatch(Integer code, String key) {
        // A null code means silent mode, so nothing is sent.
        if (code == null) {
            return;
        }
        // setPackage keeps the broadcast inside this package.
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra(StringDecoder.asString(StringDecoder.decode("")), key));
    }

    // Records the result, reports the findings and tells the app, as the other checks do.
    final void handle(BaseCheck check, String key, CheckOutcome state) {
        // With no callback the code is null, and both dispatches below then do nothing.
        Integer code = providerHolder.provider.silent ? null : 0;
        check.recordResult(key, state);
        // Example: pass flags (true, true, false) report a finding, but shouldNotifyApp is false,
        // so the app is not told.
        if (state.hasFinding()) {
            check.dispatch(code, key);
        }
        if (state.shouldNotifyApp()) {
            dispatch(code, key);
        }
    }
}
