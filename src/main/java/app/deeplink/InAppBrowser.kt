/*
 * URL passed as the url argument to the in-app browser.
 */
package app.deeplink

data class InAppBrowser(
    val url : String
) : DeeplinkType()
