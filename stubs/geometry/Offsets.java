// Stand-in for Compose's Offset arithmetic, on android.graphics.PointF.
package geometry;

import android.graphics.PointF;

public final class Offsets {
    public static final PointF ZERO = new PointF();

    public static PointF minus(PointF a, PointF b) {
        return new PointF(a.x - b.x, a.y - b.y);
    }

    /**
     * Float == makes NaN unequal and treats -0 as 0, unlike Compose's bitwise Offset equality.
     */
    public static boolean equal(PointF a, PointF b) {
        return a.x == b.x && a.y == b.y;
    }
}
