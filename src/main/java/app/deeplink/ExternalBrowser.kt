/*
 * Raw deeplink string that the handler forwards to the caller's callback.
 */
package app.deeplink

data class ExternalBrowser(
    override val deeplink: String
) : DeeplinkType()
