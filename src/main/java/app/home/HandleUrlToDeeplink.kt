/*
 * View event carrying a URL and the deeplink resolved for it, if any.
 */
package app.home

import app.inappbrowser.hilt.UrlToDeeplink

data class HandleUrlToDeeplink(
    val urlToDeeplink: UrlToDeeplink
) : HomeViewEvent()
