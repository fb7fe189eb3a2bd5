/*
 * Loads the next home page as list rows come on screen. When the row six places from the end of
 * the adapter is attached and no page load is running, the listener asks the view model for the
 * next page. Every attach is also logged with its position, item count and loading state.
 */
package app.home

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.ui.home.HomeFragment

class HomePaginationListener(val fragment: HomeFragment) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        with(fragment) {
            var homepageItemCount = homeAdapter.itemCount
            val position = binding.recyclerView.getChildAdapterPosition(view)
            val paginationState = viewModel.isPaginationLoading().value
            Log.e(
                "BaseFragment",
                "onChildViewAttachedToWindow: position = $position, homepageItemCount = $homepageItemCount, paginationState = $paginationState"
            )
            // With 30 items the trigger is position 24. The position > 0 check stops a list of
            // exactly 6 items from firing at row 0. Because the test is equality, the same row
            // attaching again can fire again once loading has finished.
            if (position > 0 && position == homepageItemCount - 6) {
                // The loading flag is read again rather than reusing paginationState. A null value
                // counts as not loading.
                if (viewModel.isPaginationLoading().value == true) {
                    return
                }
                Log.e("BaseFragment", "onChildViewAttachedToWindow: loadNextPage")
                viewModel.loadNextPage(false)
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {}
}
