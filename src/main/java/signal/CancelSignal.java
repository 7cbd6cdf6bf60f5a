/*
 * Only the first cancel call reaches the platform CancellationSignal; later calls return early.
 */
package signal;

import android.os.CancellationSignal;

/** Cancels the operation it was handed to, once; canceled is guarded by this object's lock. */
public final class CancelSignal {
    public final CancellationSignal signal = new CancellationSignal();
    public boolean canceled;

    public void cancel() {
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
        }
        // signal.cancel runs outside the lock, so its listeners run while this object is not held.
        signal.cancel();
    }
}
