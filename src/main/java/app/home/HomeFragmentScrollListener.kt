/*
 * Keeps the fragment's bottom sheet drag permission in step with the activity list's scroll state.
 * When the list is idle, dragging is always allowed. When the user starts dragging the list, the
 * sheet may be dragged only if the list cannot scroll further up.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.ui.home.HomeLiveNewsFragment

class HomeFragmentScrollListener(
    fragment: HomeLiveNewsFragment
) : RecyclerView.OnScrollListener() {
    private val fragment = fragment
    override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
        super.onScrollStateChanged(recyclerView, scrollState)
        // SCROLL_STATE_SETTLING matches no branch, so the last setting stays in place.
        when (scrollState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                fragment.isBottomSheetDraggable.invoke(true)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // The sheet may only be dragged while the list is at its top
                val canScroll = recyclerView.canScrollVertically(-1)
                fragment.isBottomSheetDraggable.invoke(!canScroll)
            }
        }
    }
}
