/*
 * Held by Value.version; three nullable strings plus a pathList whose elements are untyped.
 */
package app.update

data class Version(
    val merchant: String? = null,
    val versionNum: String? = null,
    val updateTime: String? = null,
    val pathList: List<Any>? = null
)
