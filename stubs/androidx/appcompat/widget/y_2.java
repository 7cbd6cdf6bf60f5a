// Stand-in for Compose's HitPathTracker (shrunk): c(id, nodes) records a pointer's hit path, f dispatches changes along the paths.
package androidx.appcompat.widget;

import app.pointer.PointerChange;
import app.pointer.PointerEventBatch;
import app.pointer.PointerInputNode;
import app.pointer.PrefKeys;

import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    public final PrefKeys c = new PrefKeys();

    public y_2(Object rootCoordinates) {
    }

    public void c(long pointerId, List<PointerInputNode> hitNodes) {
        c.nodes.computeIfAbsent(pointerId, id -> new ArrayList<>()).addAll(hitNodes);
    }

    public boolean f(PointerEventBatch batch, boolean isInBounds) {
        boolean dispatched = false;
        for (PointerChange change : batch.changes.values()) {
            List<PointerInputNode> path = change.pressed ? c.nodes.get(change.id) : c.nodes.remove(change.id);
            if (path == null) continue;
            for (PointerInputNode node : path) node.onPointerEvent(change);
            dispatched |= !path.isEmpty();
        }
        return dispatched;
    }
}
