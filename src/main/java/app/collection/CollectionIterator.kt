/*
 * Iterates over one of four kinds of source picked by an integer mode: 0 reads an IdentityArraySet
 * through its values, 1 an AbstractList, 2 an Array, and any other mode wraps an Iterator. The
 * secondary constructors choose modes 3 and 2. In the iterator mode, index counts leading elements
 * still to skip, and hasNext and next both discard them before reading.
 */
package app.collection

import java.util.NoSuchElementException

class CollectionIterator<T : Any>(
    private val source: Any,
    private val mode: Int
) : Iterator<T> {

    private var index = 0

    /**
     * index starts at the drop count, so the first hasNext or next discards that many elements;
     * count 2 over a, b, c yields only c.
     */
    constructor(dropSequence: DropSequence<T>) : this(dropSequence.sequence.iterator(), 3) {
        index = dropSequence.count
    }

    constructor(array: Array<T>) : this(array, 2)

    override fun hasNext(): Boolean {
        return when(mode) {
            0 -> index < (source as IdentityArraySet<T>).size
            1 -> index < (source as AbstractList<T>).size
            2 -> index < (source as Array<T>).size
            else -> {
                // Skip the elements still to be dropped
                while(index > 0 && (source as Iterator<T>).hasNext()) {
                    (source as Iterator<T>).next()
                    index--
                }
                (source as Iterator<T>).hasNext()
            }
        }
    }

    override fun next(): T {
        return when(mode) {
            0 -> (source as IdentityArraySet<T>).values[index++] as T
            1 -> {
                if(!hasNext()) throw NoSuchElementException()
                (source as AbstractList<T>)[index++]
            }
            2 -> {
                try {
                    (source as Array<T>)[index++]
                } catch (err: ArrayIndexOutOfBoundsException) {
                    // Rolling index back leaves the position unchanged after a failed read, so
                    // later calls fail the same way.
                    index--
                    throw NoSuchElementException(err.message)
                }
            }
            else -> {
                // Skip the elements still to be dropped
                while(index > 0 && (source as Iterator<T>).hasNext()) {
                    (source as Iterator<T>).next()
                    index--
                }
                (source as Iterator<T>).next()

            }
        }
    }
}
