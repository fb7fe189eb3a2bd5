/*
 * Asks the view model for the next page of search results when a row near the end of the list is
 * attached, unless it reports the last page or a load already in progress.
 */
package app.search.results

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainScreenBinding
import com.braderel.android.ui.search.results.SearchResultsFragment

class PaginationScrollListener(
        private val fragment: SearchResultsFragment
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {}

    override fun onChildViewAttachedToWindow(view: View) {
        val totalItemCount = fragment.resultsAdapter.itemCount
        val position = (fragment.binding as MainScreenBinding).mListSecondary.getChildAdapterPosition(view)

        // Load more once one of the last six items gets attached
        if (position <= 0 || position <= totalItemCount - 6) {
            return
        }

        if (fragment.viewModel.isLastPage || fragment.viewModel.isPaginating) {
            return
        }

        fragment.viewModel.loadMore()
    }
}
