/*
 * Draws the drag-and-drop shadow of an Android View through a Compose drawing lambda, so Compose
 * draw code can paint the system drag image. onDrawShadow wraps the platform Canvas in a Compose
 * Canvas, loads the stored density, size and a left-to-right layout direction into a fresh draw
 * scope, runs drawBlock, then puts the scope's earlier values back. onProvideShadowMetrics reports
 * the shadow size in whole pixels and sets the touch point at its centre.
 */
package app.ui.drag

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas as ComposeCanvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ComposeDragShadow(
    private val density: Density,
    private val size: Size,
    private val drawBlock: (CanvasDrawScope) -> Unit,
) : View.DragShadowBuilder() {

    /**
     * A new CanvasDrawScope is made on each call, so no draw state carries over between shadow
     * redraws.
     */
    override fun onDrawShadow(canvas: Canvas) {
        val drawScope = CanvasDrawScope()
        val layoutDirection = LayoutDirection.Ltr
        val drawParams = drawScope.drawContext
        val composeCanvas = ComposeCanvas(canvas)
        val previousDensity = drawParams.density
        val previousLayoutDirection = drawParams.layoutDirection
        val previousCanvas = drawParams.canvas
        val previousSize = drawParams.size

        // The scope's context has to point at the wrapped canvas and the stored size before
        // drawBlock runs, or the lambda would draw on the scope's own default canvas with the
        // wrong size.
        drawParams.density = density
        drawParams.layoutDirection = layoutDirection
        drawParams.canvas = composeCanvas
        drawParams.size = size

        // save and restore undo any transforms or clips that drawBlock leaves on the shared
        // platform canvas.
        composeCanvas.save()
        drawBlock(drawScope)
        composeCanvas.restore()

        // Putting the earlier values back leaves the draw scope as it was before the call.
        drawParams.density = previousDensity
        drawParams.layoutDirection = previousLayoutDirection
        drawParams.canvas = previousCanvas
        drawParams.size = previousSize
    }

    /**
     * size is in pixels; converting to dp and back with the same density rounds it to whole
     * pixels, so 100.4 by 50.6 becomes 100 by 51.
     */
    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        with(density) {
            outShadowSize.set(
                size.width.toDp().roundToPx(),
                size.height.toDp().roundToPx()
            )
        }
        // Integer division puts the finger at the centre, so a 101 by 51 shadow gets the touch
        // point (50, 25).
        outShadowTouchPoint.set(
            outShadowSize.x / 2,
            outShadowSize.y / 2
        )
    }
}
