/*
 * View event carrying a UrlToDeeplink result for the screen to handle.
 */
package app.sollevik

import app.inappbrowser.hilt.UrlToDeeplink

data class HandleUrlToDeeplink(val urlToDeeplink: UrlToDeeplink) : ScreenViewEvent()
