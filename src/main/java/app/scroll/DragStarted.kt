/*
 * Drag event that marks the start of a drag and carries its starting position.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset

class DragStarted(val startPoint: Offset) : DragEvent()
