/*
 * Holds four nullable values, each defaulting to null, in an immutable data class.
 */
package app.update

data class App(
    val current: String? = null,
    val ios: String? = null,
    val android: String? = null,
    val upgradeable: Boolean? = null
)
