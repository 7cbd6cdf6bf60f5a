/*
 * Element type of AppData.resources, made of five nullable strings that default to null.
 */
package app.update

data class Resources(
    val resourceType: String? = null,
    val url: String? = null,
    val qrCodeUrl: String? = null,
    val labelNameCn: String? = null,
    val labelNameEn: String? = null
)
