/*
 * Sealed, so a when over UiEvent can be exhaustive without else.
 */
package app.userimage

import com.braderel.android.core.markers.ViewEvent

sealed class UiEvent : ViewEvent
