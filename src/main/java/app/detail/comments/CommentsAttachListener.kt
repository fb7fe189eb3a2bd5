/*
 * Starts loading the next page of regular comments when a row near the end of the regular list
 * attaches to the window.
 */
package app.detail.comments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RecipeCommentsBinding
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment

class CommentsAttachListener(private val fragment: RecipeDetailCommentsFragment) :
    RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        val featuredLoadIndex = fragment.featuredCommentsAdapter.itemCount
        // Example: with 3 featured items and 20 regular items, attaching adapter position 18 gives
        // index 15, which equals 20 minus 5, so the next page loads.
        val regularLoadIndex = fragment.commentsAdapter.itemCount - 5
        val regularCommentIndex =
            (fragment.binding as RecipeCommentsBinding).commentList.getChildAdapterPosition(view) - featuredLoadIndex

        // only views past the featured comments are considered
        if (regularCommentIndex <= 0) return

        // featured load more button is not triggering by this listener
        if (regularCommentIndex == regularLoadIndex && fragment.viewModel.isCommentsLoading.value != true) {
            fragment.viewModel.loadNextPage()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {

    }
}
