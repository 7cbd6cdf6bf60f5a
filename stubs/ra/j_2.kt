// Stand-in for the shrunk kotlin.collections.AbstractSet: c() is its size.
package ra

abstract class j_2 : AbstractSet<Any?>() {
    abstract fun c(): Int
    override val size: Int get() = c()
}
