package app.update

/**
 * This layer sits between AppInfo and AppDate and holds nothing besides info.
 */
data class Info(
    val info: AppDate? = null
)
