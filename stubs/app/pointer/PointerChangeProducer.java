// Stand-in for Compose's PointerInputEventProducer: pairs each pointer with its state in the previous event.
package app.pointer;

import android.graphics.PointF;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PointerChangeProducer {
    public final Map<Long, PointerChange> previousPointers = new HashMap<>();

    public PointerEventBatch produce(PointerInputEvent event, PositionCalculator calculator) {
        Map<Long, PointerChange> changes = new LinkedHashMap<>();
        for (PointerChange pointer : event.pointers) {
            PointerChange previous = previousPointers.get(pointer.id);
            PointF position = calculator.screenToLocal(pointer.position);
            PointF previousPosition = previous == null ? position : calculator.screenToLocal(previous.position);
            // No times are carried over, unlike Compose, whose changes also hold current and
            // previous uptimes.
            changes.put(pointer.id, new PointerChange(pointer.id, position, pointer.pressed, previousPosition, previous != null && previous.pressed, pointer.type));
            if (pointer.pressed) previousPointers.put(pointer.id, pointer);
            else previousPointers.remove(pointer.id);
        }
        return new PointerEventBatch(changes);
    }
}
