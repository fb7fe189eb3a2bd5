/*
 * Triggers paging from child-attach events rather than scroll offsets: when the row at the fifth
 * position from the end is attached, no load is running and the last page has not been reached, it
 * asks the view model for the next page.
 */
package app.comments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrierCommentsBindingBase
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog

class LoadMoreScrollListener(val dialog: TrierCommentsDialog): RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        val adapter = dialog.commentsAdapter
        val itemCount = adapter.itemCount
        val childAdapterPosition =
            (dialog.binding as TrierCommentsBindingBase).commentList.getChildAdapterPosition(view)
        // Skips position 0 and -1; for 20 items the trigger is position 15, while with 5 or fewer
        // items the target is 0 or below and never fires.
        if (childAdapterPosition <= 0) return
        // Load the next page once the fifth item from the end is attached.
        if (childAdapterPosition != itemCount - 5) return
        if (dialog.viewModel.isLoading.value == true) return
        if (dialog.viewModel.isLastPage) return
        dialog.viewModel.fetchPageData()
    }

    override fun onChildViewDetachedFromWindow(view: View) {

    }

}
