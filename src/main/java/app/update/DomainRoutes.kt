/*
 * Wraps a Value with a success flag; both are nullable and default to null.
 */
package app.update

data class DomainRoutes(
    val success: Boolean? = null,
    val value: Value? = null
)
