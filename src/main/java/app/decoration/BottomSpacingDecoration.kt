/*
 * Adds bottom spacing under every item except the one at the adapter's last position.
 */
package app.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(
    private val bottomSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // With no adapter the count falls back to 0, so position 0 gets no spacing.
        if (itemPosition != (parent.adapter?.itemCount?.minus(1) ?: 0))
            outRect.bottom = bottomSpacing
    }
}
