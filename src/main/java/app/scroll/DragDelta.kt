/*
 * Drag event that carries the positional change as a Compose Offset.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset

class DragDelta(val delta: Offset) : DragEvent()
