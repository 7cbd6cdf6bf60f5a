/*
 * A pointer icon identified only by an integer type: two instances are equal exactly when their
 * types match, and the hash is the type.
 */
package app.pointer

class AndroidPointerIconType(
    val type: Int
) : PointerIcon {
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is AndroidPointerIconType &&
            type == other.type

    override fun hashCode(): Int =
        type

    override fun toString(): String =
        "AndroidPointerIcon(type=$type)"
}
