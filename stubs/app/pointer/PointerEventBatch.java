// Stand-in for Compose's InternalPointerEvent: the changes of one event by pointer id.
package app.pointer;

import java.util.Map;

public final class PointerEventBatch {
    public final Map<Long, PointerChange> changes;
    public boolean ignoreMovement;

    public PointerEventBatch(Map<Long, PointerChange> changes) {
        this.changes = changes;
    }
}
