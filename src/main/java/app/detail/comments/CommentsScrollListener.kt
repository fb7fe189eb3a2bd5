/*
 * Keeps the fragment's fixed title in step with the list being scrolled. On each scroll it finds
 * the first visible position, asks the concat adapter which wrapped CommentsAdapter owns that
 * position, and shows the featured or regular title to match. While featured comments are at the
 * top, the regular list's in-list header is shown. Once regular comments reach the top, that
 * header is hidden and the fixed title takes its place.
 */
package app.detail.comments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.RecipeCommentsBinding
import app.localization.LocalizationManager

import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment

class CommentsScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: RecipeDetailCommentsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val position = layoutManager.findFirstVisibleItemPosition()
        val adapter = fragment.concatAdapter.getWrappedAdapterAndPosition(position).first
        // ordinal 0 is the featured list, ordinal 1 the regular list
        when ((adapter as CommentsAdapter).adapterType.ordinal) {
            0 -> {
                with(fragment) {
                    (binding as RecipeCommentsBinding).titleView.text =
                        LocalizationManager.getLocalize("RecipeDetailComment.featuredCommentTitle")
                    commentsAdapter.showHeaderView()
                }
            }
            1 -> {
                with(fragment) {
                    (binding as RecipeCommentsBinding).titleView.text =
                        LocalizationManager.getLocalize("RecipeDetailComment.regularCommentTitle")
                    commentsAdapter.hideHeaderView()
                }
            }
        }
    }
}
