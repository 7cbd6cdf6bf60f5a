/*
 * An Executor that posts every command to a BiometricAuthenticator's handler, so commands run
 * later on that handler's thread rather than inline.
 */
package dispatch;

import java.util.concurrent.Executor;

import biometric.BiometricAuthenticator;

/** Runs the prompt's callbacks on its owner's handler. */
public final class HandlerExecutor implements Executor {
    public final Object owner;
    public final int kind;

    public HandlerExecutor(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * owner must be a BiometricAuthenticator; commands run in the order they were posted.
     */
    @Override
    public void execute(Runnable command) {
        ((BiometricAuthenticator) owner).handler.post(command);
    }
}
