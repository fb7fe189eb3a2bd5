/*
 * Sent as searchDeepLink, with the keyword and ingredient arguments set to null.
 */
package app.deeplink

data class Search(
    override val deeplink: String
) : DeeplinkType()
