/*
 * Reads the owner's canceled flag while holding the signal's lock, then calls cancel() outside
 * that lock. A null signal makes the dismiss do nothing here.
 */
package biometric;

import android.content.DialogInterface;

import signal.CancelSignal;

// Cancels the owner's signal on dismiss unless it is already canceled.
public final class BiometricDismissListener implements DialogInterface.OnDismissListener {
    public final DialogController owner;

    public BiometricDismissListener(DialogController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        CancelSignal cancelSignal = owner.cancelSignal;
        if (cancelSignal != null) {
            boolean canceled;
            synchronized (cancelSignal) {
                canceled = cancelSignal.canceled;
            }
            if (!canceled) {
                owner.cancelSignal.cancel();
            }
        }
    }
}
