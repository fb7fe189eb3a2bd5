/*
 * Adds a top gap of 12.toPx above adapter positions 0 and 1. It also paints a band in a theme
 * color across the list's top while the first laid-out child sits below the top.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.support.ColorUtils
import app.ui2.toPx

class HeaderSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        if (itemPosition == 0 || itemPosition == 1)
            outRect.top = 12.toPx.toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        // A new Paint is made on every draw call.
        val paint = Paint()
        val left = parent.paddingLeft
        // The band spans the width between the horizontal paddings.
        val right = parent.measuredWidth - parent.paddingRight

        // Resolved from a theme color attribute
        paint.color = ColorUtils.getColorWithAttribute(parent.context, com.braderel.android.R.attr.colorHeaderBand)

        val view = parent.getChildAt(0)

        // getChildAt(0) is the first attached child, not necessarily position 0; once it scrolls
        // up to within 4 of the top, no band is drawn.
        if (view != null && view.y >= 4F) {
            canvas.drawRect(
                left.toFloat(),
                0F,
                right.toFloat(),
                12.toPx.toInt().toFloat(),
                paint
            )
        }
    }
}
