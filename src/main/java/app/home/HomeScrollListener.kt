/*
 * Scroll listener for the home list that debounces scroll work, hides the bottom sheet on a
 * downward scroll and switches pull-to-refresh off while dragging. It shares scrollRunnable,
 * scrollHandler and isSheetHideRequested with HomeFragment. HomeBottomSheetCallback clears the
 * flag once the sheet is collapsed or hidden.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braderel.android.ui.home.HomeFragment
import tasks.IndexedRunnable

class HomeScrollListener(val fragment: HomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        with(fragment) {
            // Restart the delayed task on every scroll event
            if (scrollRunnable != null) scrollHandler.removeCallbacks(scrollRunnable!!)
            // A new IndexedRunnable replaces the removed one, so only the last scroll in a 100 ms
            // gap reaches it. For example, events at 0, 40 and 90 ms cause one run, at 190 ms.
            scrollRunnable = IndexedRunnable(1, fragment, recyclerView)
            scrollHandler.postDelayed(scrollRunnable!!, 100L)
            // isSheetHideRequested stops each later event above 10 px from posting another
            // HomeFragmentRunnable before the sheet has collapsed or hidden.
            if (!isSheetHideRequested && dy > 10 && bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                isSheetHideRequested = true
                // The hide is posted rather than run inside the scroll callback, so it runs on a
                // later pass of the UI thread's queue.
                recyclerView.post(HomeFragmentRunnable(fragment, 1))
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        with(fragment) {
            // Refresh is off while dragging and on again when idle.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                binding.swipeRefresh.isEnabled = false
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.swipeRefresh.isEnabled = true
            }
        }
    }
}
