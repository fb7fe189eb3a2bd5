/*
 * Pairs a tapped address with its resolved deeplink, which is null when none was found.
 */
package app.inappbrowser.hilt

data class UrlToDeeplink(public val url: String, public val resolvedDeeplink: String?)
