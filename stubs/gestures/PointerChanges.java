// Stand-in for Compose's changedToDownIgnoreConsumed.
package gestures;

import app.pointer.PointerChange;

public final class PointerChanges {
    public static boolean isChangedToDown(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }
}
