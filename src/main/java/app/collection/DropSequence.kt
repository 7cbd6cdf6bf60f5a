/*
 * A sequence wrapper that hands iteration to CollectionIterator.
 */
package app.collection

// The sequence without its first count elements (the standard library keeps its own internal).
class DropSequence<T : Any>(val sequence: Sequence<T>, val count: Int) : Sequence<T> {
    override fun iterator(): Iterator<T> = CollectionIterator(this)
}
