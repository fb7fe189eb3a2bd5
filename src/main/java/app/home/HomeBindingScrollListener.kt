/*
 * Scroll listener for the home list that switches pull-to-refresh off while the list is dragged
 * and hides the fragment's bottom sheet on a downward scroll. Both callbacks act on views held by
 * the binding and the fragment, not on the RecyclerView they receive.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braderel.android.ui.home.HomeFragment

class HomeBindingScrollListener(val binding: ListFragmentBinding, val fragment: HomeFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        with(binding) {
            // Pull-to-refresh is off while the list is dragged and comes back once it stops.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                swipeRefresh.isEnabled = false
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                swipeRefresh.isEnabled = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // dy is the pixel change since the last callback and is positive when scrolling down, so a
        // step of 8 leaves the sheet alone and a step of 11 hides it. The state check stops HIDDEN
        // from being set again on every later scroll event.
        if (dy > 10 && fragment.bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
