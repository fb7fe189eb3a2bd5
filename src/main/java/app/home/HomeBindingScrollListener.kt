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
            // Scroll state 1 is dragging and 0 is idle. Pull-to-refresh is off while the list is
            // dragged and comes back once it stops.
            if (newState == 1) {
                swipeRefresh.isEnabled = false
            }
            if (newState == 0) {
                swipeRefresh.isEnabled = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A downward scroll of more than 10 pixels hides the sheet. The state check avoids setting
        // an already hidden state again.
        if (dy > 10 && fragment.bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
