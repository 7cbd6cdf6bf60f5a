// Stand-in for Compose's LayoutNode (shrunk): a box with the pointer input nodes on it and its children; r hit-tests them.
package androidx.compose.ui.node;

import android.graphics.PointF;
import android.graphics.RectF;

import app.pointer.PointerInputNode;

import hittest.HitTestResult;
import hittest.HitTestSource;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final HitTestSource W = new HitTestSource();
    public final Chain L = new Chain(this);
    public final RectF bounds;
    public final List<PointerInputNode> pointerInputNodes = new ArrayList<>();
    public final List<a_2> children = new ArrayList<>();

    public a_2(RectF bounds) {
        this.bounds = bounds;
    }

    /**
     * Ignores isTouch and isInLayer; Compose widens touch targets and tests topmost children
     * first.
     */
    public void r(PointF position, HitTestResult result, boolean isTouch, boolean isInLayer) {
        if (!bounds.contains(position.x, position.y)) return;
        result.addAll(pointerInputNodes);
        for (a_2 child : children) child.r(position, result, isTouch, isInLayer);
    }

    // The node chain; b is the root's coordinates.
    public static final class Chain {
        public final Object b;

        Chain(Object b) {
            this.b = b;
        }
    }
}
