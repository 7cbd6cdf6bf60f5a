// Stand-in for Compose's HitPathTracker (shrunk members): c(id, nodes) records a pointer's hit path, f dispatches changes along the paths.
package androidx.compose.ui.input.pointer;

import app.pointer.PointerChange;
import app.pointer.PointerEventBatch;
import app.pointer.PointerInputNode;
import app.pointer.PrefKeys;

import java.util.ArrayList;
import java.util.List;

public final class HitPathTracker {
    public final PrefKeys c = new PrefKeys();

    public HitPathTracker(Object rootCoordinates) {
    }

    public void c(long pointerId, List<PointerInputNode> hitNodes) {
        c.nodes.computeIfAbsent(pointerId, id -> new ArrayList<>()).addAll(hitNodes);
    }

    public boolean f(PointerEventBatch batch, boolean isInBounds) {
        boolean dispatched = false;
        for (PointerChange change : batch.changes.values()) {
            List<PointerInputNode> path = change.pressed ? c.nodes.get(change.id) : c.nodes.remove(change.id);
            if (path == null) continue;
            // Each change reaches every node on its path in one pass; Compose dispatches initial,
            // main and final passes.
            for (PointerInputNode node : path) node.onPointerEvent(change);
            dispatched |= !path.isEmpty();
        }
        return dispatched;
    }
}
