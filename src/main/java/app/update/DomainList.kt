/*
 * One entry of Value.domainList, holding three nullable strings that default to null.
 */
package app.update

data class DomainList(
    val merchant: String? = null,
    val domainName: String? = null,
    val ip: String? = null
)
