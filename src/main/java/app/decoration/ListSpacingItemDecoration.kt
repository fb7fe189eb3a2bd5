/*
 * Gives each list item fixed left and right offsets, no top gap on position 0, and a separate
 * bottom gap on the last position.
 */
package app.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ListSpacingItemDecoration(
    private val topSpacing: Int = 0,
    private val leftSpacing: Int = 0,
    private val rightSpacing: Int = 0,
    private val bottomSpacing: Int = 0,
    private val lastBottomSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        val itemPosition = parent.getChildAdapterPosition(view)
        outRect.top = if (itemPosition == 0) 0 else topSpacing
        outRect.left = leftSpacing
        outRect.right = rightSpacing
        // With 5 items, position 4 gets lastBottomSpacing and the others get bottomSpacing; an
        // empty adapter always uses bottomSpacing.
        outRect.bottom = if (itemCount != 0 && itemPosition == itemCount - 1) {
            lastBottomSpacing
        } else {
            bottomSpacing
        }
    }
}
