/*
 * Sealed root for this screen's view events, such as HandleUrlToDeeplink.
 */
package app.sollevik

import com.braderel.android.core.markers.ViewEvent

sealed class ScreenViewEvent : ViewEvent
