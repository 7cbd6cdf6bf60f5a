/*
 * Carries one nullable message; unlike the other models here, its default is not null.
 */
package app.update

data class ErrorModel(
    val message: String? = ""
)
