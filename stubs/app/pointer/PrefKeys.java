// Stand-in for Compose's hit-path root: the pointer input nodes each pointer hit.
package app.pointer;

import java.util.HashMap;
import java.util.List;

public final class PrefKeys {
    public final Paths nodes = new Paths();

    public void flush() {
        for (List<PointerInputNode> path : nodes.values()) path.removeIf(node -> !node.attached);
    }

    public void clear() {
        for (List<PointerInputNode> path : nodes.values()) for (PointerInputNode node : path) node.onCancel();
    }

    public static final class Paths extends HashMap<Long, List<PointerInputNode>> {
        public void reset() {
            clear();
        }
    }
}
