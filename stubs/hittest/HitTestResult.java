// Stand-in for Compose's HitTestResult: the pointer input nodes under a position.
package hittest;

import app.pointer.PointerInputNode;

import java.util.ArrayList;

public final class HitTestResult extends ArrayList<PointerInputNode> {
}
