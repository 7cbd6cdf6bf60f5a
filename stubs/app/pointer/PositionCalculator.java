// Stand-in for Compose's PositionCalculator: maps a screen position to the root's local one.
package app.pointer;

import android.graphics.PointF;

public interface PositionCalculator {
    PointF screenToLocal(PointF position);
}
