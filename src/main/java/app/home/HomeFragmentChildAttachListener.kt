/*
 * Loads more pages of the home activity list. Each time a row is attached to the window, its
 * adapter position is checked, and the view model is asked for the next page only if it is neither
 * loading nor on its last page.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.ui.home.HomeLiveNewsFragment

class HomeFragmentChildAttachListener(
    fragment: HomeLiveNewsFragment,
) : RecyclerView.OnChildAttachStateChangeListener {
    private val fragment = fragment
    override fun onChildViewAttachedToWindow(attachedView: View) {
        val adapterSize = (fragment.activitiesAdapter.itemCount)
        val rvPosition = (fragment.binding.recyclerViewActivities.getChildAdapterPosition(attachedView))

        // Load the next page once the sixth item from the end becomes visible
        if (rvPosition <= 0) return
        // Only an exact match triggers: with 20 items, position 14 does, and rows 15 to 19
        // attached afterwards do not.
        if (rvPosition != (adapterSize - 6)) return

        val loading = (fragment.viewModel.uiState.value is DefaultOption)
        if (loading) return

        val lastPage = (fragment.viewModel.isLastPage.value == true)
        if (lastPage) return

        fragment.viewModel.loadNextPage()
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
