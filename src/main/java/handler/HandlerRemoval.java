package handler;

import kb.k0_2;

public final class HandlerRemoval implements k0_2 {

    public final lb.d_2 owner;
    public final Runnable runnable;

    public HandlerRemoval(lb.d_2 owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void a() {
        this.owner.c.removeCallbacks(this.runnable);
    }

}
