// Stand-in for Compose's PointerInputEvent: the pointers of one motion event, in screen coordinates.
package app.pointer;

import java.util.List;

public final class PointerInputEvent {
    public final List<PointerChange> pointers;

    public PointerInputEvent(List<PointerChange> pointers) {
        this.pointers = pointers;
    }
}
