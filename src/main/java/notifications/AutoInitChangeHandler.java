/*
 * Checks the manager's auto-init flag each time it runs. Only when the flag is on does it ask
 * FirebaseMessaging to start a token sync if one is needed.
 */
package notifications;

import app.crypto.AutoInitManager;

import com.google.firebase.messaging.FirebaseMessaging;

// Runs when the data-collection default changes: starts the token sync once auto-init is on.
public final class AutoInitChangeHandler implements Runnable {
    private final AutoInitManager manager;

    public AutoInitChangeHandler(AutoInitManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // manager.messaging must hold a FirebaseMessaging, or the cast throws.
        if (manager.isAutoInitEnabled()) {
            ((FirebaseMessaging) manager.messaging).startSyncIfNecessary();
        }
    }
}
