/*
 * Calls the node's handler once, passing the node itself, from a suspending function.
 */
package app.pointer

class PointerIconCoroutine(
    private val node: PointerInputNode,
) {
    suspend fun run() {
        node.handler(node);
    }
}
