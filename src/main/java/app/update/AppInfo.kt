/*
 * Top of the chain AppInfo.value, Info.info, AppData; every step may be null.
 */
package app.update

data class AppInfo(
    val value: Info? = null
)
