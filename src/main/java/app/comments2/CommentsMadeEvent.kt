/*
 * Sealed base for view events of the comments-made screen. Subclasses must be declared in the same
 * package and module.
 */
package app.comments2

import com.braderel.android.core.markers.ViewEvent

sealed class CommentsMadeEvent : ViewEvent
