// Stand-in for Compose's SnapshotMutableState (shrunk): value is its value, e() its mutation policy.
package m0

interface r_2<T> {
    val value: T

    fun e(): Any
}
