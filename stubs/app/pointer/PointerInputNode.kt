// Stand-in for Compose's suspending pointer-input node: keeps the changes dispatched to it; handler is its pointer-input block.
package app.pointer

open class PointerInputNode(val handler: suspend (PointerInputNode) -> Unit) {
    @JvmField var attached = true
    @JvmField val events = ArrayList<PointerChange>()

    open fun onPointerEvent(change: PointerChange) {
        events.add(change)
    }

    open fun onCancel() {
        events.clear()
    }
}
