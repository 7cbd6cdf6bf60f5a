/*
 * Disposable handle that cancels a posted Runnable by removing it from the owner's c field, which
 * accepts removeCallbacks.
 */
package handler;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerRemoval implements DisposableHandle {

    public final lb.d_2 owner;
    public final Runnable runnable;

    public HandlerRemoval(lb.d_2 owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        // Removes only this exact Runnable instance; if it has already run, nothing happens.
        this.owner.c.removeCallbacks(this.runnable);
    }

}
