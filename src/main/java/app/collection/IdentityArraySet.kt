/*
 * Adds only unseen references, scanning linearly, and grows the backing array by doubling.
 */
package app.collection

// A set that compares its elements by identity, kept in insertion order in values.
class IdentityArraySet<T : Any> {
    @JvmField var size = 0
    @JvmField var values: Array<Any?> = arrayOfNulls(16)

    fun add(value: T): Boolean {
        // This uses ===, so two equal but distinct objects are both kept.
        for (i in 0 until size) if (values[i] === value) return false
        // When full it doubles: the 17th add grows 16 slots to 32.
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
        return true
    }

    operator fun iterator(): Iterator<T> = CollectionIterator(this, 0)
}
