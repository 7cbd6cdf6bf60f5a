/*
 * Nested as Info.info, it pairs an App with a nullable Resources list.
 */
package app.update

data class AppData(
    val appInfo: App? = null,
    val resources: List<Resources>? = null
)
