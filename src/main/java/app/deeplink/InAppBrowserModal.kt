/*
 * Like InAppBrowser, but it opens the modal browser destination.
 */
package app.deeplink

data class InAppBrowserModal(
    val url : String
) : DeeplinkType()
