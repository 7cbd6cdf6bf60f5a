/*
 * Presents the keys held in a c_2 map as a read-only Set. Size and membership come from the map,
 * and iteration is handed to i0.c_2 starting at firstKey.
 */
package app.collections

import f0.g_2
import h0.c_2

class PersistentKeySet(val firstKey: Any?, val lastKey: Any?, val hashMap: c_2) : AbstractSet<Any?>(), g_2
{
    override val size: Int
        get() {
            // The map's b field is reported as the set size.
            return hashMap.b
        }
    override fun contains(element: Any?): Boolean {
        return hashMap.containsKey(element)
    }

    override fun iterator(): Iterator<Any?> {
        return i0.c_2(firstKey, hashMap)
    }

    companion object {
        val EMPTY: PersistentKeySet = PersistentKeySet(z3.b_2.c, z3.b_2.c, c_2.c)
    }
}
