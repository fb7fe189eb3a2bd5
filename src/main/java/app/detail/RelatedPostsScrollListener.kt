/*
 * Pages related posts as the grid scrolls, and in video mode hands each scroll delta to the video
 * transition manager.
 */
package app.detail

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.orFalse
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment

class RelatedPostsScrollListener(private val fragment: RecipeDetailPageFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Assumes a GridLayoutManager; any other layout manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
        // Near-end test: with 6 visible items, the first visible at 14 and 20 items in total, 6 +
        // 14 >= 20 triggers a load.
        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
            // Loads only when isRenleZa is not true (null counts as false), no load is running,
            // related posts are enabled and the last page has not been reached.
            if (!fragment.viewModel.isRenleZa.value.orFalse
                && !fragment.viewModel.isLoadingRelated
                && fragment.viewModel.isRelatedEnable
                && !fragment.viewModel.isRelatedLastPage) {
                fragment.loadingController().showLoading()
                fragment.viewModel.loadMorRelatedPosts()
            }
        }
        if (fragment.isVideoMode) {
            fragment.videoTransitionManager.handleScroll(recyclerView, dy)
        }
    }
}
