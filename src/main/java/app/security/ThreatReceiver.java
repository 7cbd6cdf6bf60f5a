/*
 * Receives broadcasts and forwards selected ones to the ThreatListener given at construction.
 * onReceive reads one string extra, turns it into an action index, and calls handleBroadcast for
 * some indices and nothing for others. The listener is fixed for the receiver's lifetime.
 */
package app.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import text.StringDecoder;

public final class ThreatReceiver extends BroadcastReceiver
{
    public final ThreatListener target;
    
    static {
        // Runs once, when the class is first loaded, before any receiver is constructed.
        logging.LogUtil.i("", "");
    }
    
    /**
     * A null listener throws IllegalArgumentException, so target is never null once construction
     * succeeds.
     */
    public ThreatReceiver(final ThreatListener target) {
        if (target != null) {
            this.target = target;
            return;
        }
        throw new IllegalArgumentException(StringDecoder.asString(StringDecoder.decode("")));
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A null intent or an intent without the expected extra is ignored, and nothing is
        // forwarded.
        if (intent != null && intent.hasExtra(StringDecoder.asString(StringDecoder.decode("")))) {
            final String stringExtra = intent.getStringExtra(StringDecoder.asString(StringDecoder.decode("")));
            // The extra is read before this check, but a null context still means nothing is
            // forwarded.
            if (context == null) {
                return;
            }
            int n;
            // Two-stage dispatch. The hashCode narrows the text to one candidate, and the
            // full-text comparison guards against other strings that share the same hash. A match
            // yields an index from 0 to 9; anything else yields -1.
            switch (stringExtra.hashCode()) {
                case -1367123171:
                    n = Intrinsics.areEqual("", stringExtra) ? 7 : -1;
                    break;
                case -1226736817:
                    n = Intrinsics.areEqual("", stringExtra) ? 6 : -1;
                    break;
                case -881046147:
                    n = Intrinsics.areEqual("", stringExtra) ? 3 : -1;
                    break;
                case -328950239:
                    n = Intrinsics.areEqual("", stringExtra) ? 8 : -1;
                    break;
                case 3506402:
                    n = Intrinsics.areEqual("", stringExtra) ? 0 : -1;
                    break;
                case 95458899:
                    n = Intrinsics.areEqual("", stringExtra) ? 1 : -1;
                    break;
                case 99463088:
                    n = Intrinsics.areEqual("", stringExtra) ? 5 : -1;
                    break;
                case 639597323:
                    n = Intrinsics.areEqual("", stringExtra) ? 9 : -1;
                    break;
                case 1336193813:
                    n = Intrinsics.areEqual("", stringExtra) ? 2 : -1;
                    break;
                case 1556684755:
                    n = Intrinsics.areEqual("", stringExtra) ? 4 : -1;
                    break;
                default:
                    n = -1;
                    break;
            }
            // Indices 0, 1, 2, 5 and 6 all make the same single handleBroadcast call. Indices 3,
            // 4, 7, 8 and 9, and -1, do nothing.
            switch (n) {
                case 0:
                    target.handleBroadcast();
                    break;
                case 1:
                    target.handleBroadcast();
                    break;
                case 2:
                    target.handleBroadcast();
                    break;
                case 3:
                case 4:
                case 7:
                    // Nothing to do for these actions
                    break;
                case 5:
                    target.handleBroadcast();
                    break;
                case 6:
                    target.handleBroadcast();
                    break;
                default:
                    break;
            }
        }
    }
}
