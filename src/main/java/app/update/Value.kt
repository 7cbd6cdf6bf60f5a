package app.update

/**
 * Unlike AppData.resources, these lists hold untyped elements and need casting.
 */
data class Value(
    val domainList: List<DomainList>? = null,
    val version: Version? = null,
    val resources: List<Any>? = null,
    val customerService: List<Any>? = null,
    val paths: List<Any>? = null
)
