// Stand-in for Compose's PointerInputChange: one pointer's position and pressed state now and before.
package app.pointer;

import android.graphics.PointF;

public final class PointerChange {
    public final long id;
    public final PointF position;
    public final boolean pressed;
    public final PointF previousPosition;
    public final boolean previousPressed;
    public final int type;
    public boolean consumed;

    public PointerChange(long id, PointF position, boolean pressed, PointF previousPosition, boolean previousPressed, int type) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
