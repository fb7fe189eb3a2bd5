/*
 * Spaces Post items from the second adapter of a ConcatAdapter as a two-column grid. Items of the
 * first adapter and non-Post items get no offsets.
 */
package app.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.braderel.domain.model.Post

class FeedGridSpacingDecoration(
    private val edgeSpacing: Int,
    private val gapSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // The parent's adapter must be a ConcatAdapter holding at least two ListAdapters, or the
        // casts and indexing throw.
        val concatAdapter = (parent.adapter as ConcatAdapter)
        val firstAdapter = concatAdapter.adapters[0] as ListAdapter<*, *>
        val secondAdapter = concatAdapter.adapters[1] as ListAdapter<*, *>

        // A detached view reports -1 and also returns here, because -1 is never greater than size
        // - 1.
        if(position <= firstAdapter.currentList.size - 1)
            return

        val firstAdapterSize = firstAdapter.currentList.size
        val item = secondAdapter.currentList[position - firstAdapterSize]

        if(item is Post) {
            // The column counts from the second adapter's start, so its first post is always
            // column 0.
            val column = (position - firstAdapterSize) % 2

            // With edge 16 and gap 8, column 0 gets left 16 and right 4, and column 1 gets left 4
            // and right 16.
            outRect.left = if(column == 0) edgeSpacing else gapSpacing - column * gapSpacing / 2
            outRect.right = if(column == 1) edgeSpacing else (column + 1) * gapSpacing / 2

            outRect.bottom = gapSpacing
        }
    }

    companion object
}
