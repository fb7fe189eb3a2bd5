/*
 * Drag event that marks the end of a drag and carries the velocity at that point.
 */
package app.scroll

import androidx.compose.ui.unit.Velocity

class DragStopped(val velocity: Velocity) : DragEvent()
