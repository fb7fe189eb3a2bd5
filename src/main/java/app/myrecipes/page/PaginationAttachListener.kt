/*
 * Starts loading the next page when the second-to-last row is attached, unless the view model
 * reports the last page or a load already in progress.
 */
package app.myrecipes.page

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment

class PaginationAttachListener(
    private val fragment: MyRecipesPageFragment
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        val size = fragment.postsAdapter.getItemCount()
        val position = fragment.binding.recyclerView.getChildAdapterPosition(view)
        // Skips the first row and views with no adapter position; with 20 items, only position 18
        // triggers a load.
        if (position <= 0) return
        if (position != size - 2) return
        if (fragment.viewModel.isLast) return
        if (fragment.viewModel.isPaginating) return
        fragment.postsAdapter.showLoading()
        fragment.viewModel.loadMore()
    }

    override fun onChildViewDetachedFromWindow(view: View) = Unit
}
