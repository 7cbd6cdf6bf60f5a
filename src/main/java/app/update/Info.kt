package app.update

/**
 * This layer sits between AppInfo and AppData and holds nothing besides info.
 */
data class Info(
    val info: AppData? = null
)
