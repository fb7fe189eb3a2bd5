package app.recipes.detail

import com.braderel.android.core.markers.ViewEvent

/**
 * Sent by the triers page when the photo it was opened for has arrived; the page scrolls to it.
 */
object ScrollToPhotoEvent : ViewEvent
