/*
 * Starts loading the next comments page as list rows attach, not from scroll offsets.
 */
package ui.incomingcomments.nav

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment

class PaginationScrollListener(
    val fragment: IncomingCommentsPageFragment
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        val itemCount = fragment.commentsAdapter.itemCount
        val position = fragment.binding.resultsList.getChildAdapterPosition(view)

        // Positions at or below zero, including RecyclerView.NO_POSITION, are ignored, so a list
        // of six or fewer items never triggers a load.
        if (position <= 0) return

        // Loads the next page once the item six places before the end is attached
        if (position != itemCount - 6) return

        // With 30 items, only position 24 qualifies. A load already running or the last page being
        // reached also stops it.
        if (fragment.viewModel.paginationLoadingState.value == true) return

        if (fragment.viewModel.isLastPage()) return

        fragment.viewModel.loadMore()
    }

    override fun onChildViewDetachedFromWindow(view: View) = Unit
}
