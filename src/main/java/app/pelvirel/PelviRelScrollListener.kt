/*
 * Stores the last completely visible grid position on the fragment each time scrolling comes to
 * rest. The position is not updated while the list is being dragged or is settling. If no item is
 * completely visible, the stored value is RecyclerView.NO_POSITION (-1).
 */
package app.pelvirel

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.ui.pelvirel.PelviRelFragment

class PelviRelScrollListener(
    val fragment: PelviRelFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = fragment.pelviRelBinding.recyclerViewBooks.layoutManager as GridLayoutManager
            fragment.lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        }
    }
}
