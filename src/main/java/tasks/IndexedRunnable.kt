package tasks

import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.ui.home.HomeFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Delayed task selected by [index]. Index 1 runs once the home list has stopped scrolling and
 * brings the hidden sheet back to its collapsed state.
 */
class IndexedRunnable(
    private val index: Int,
    private val target: Any?,
    private val data: Any?
) : Runnable {
    override fun run() {
        when (index) {
            1 -> {
                val fragment = target as HomeFragment
                val recyclerView = data as RecyclerView
                // The task runs later, so a detached fragment or a list without a window is left alone.
                if (fragment.isAdded && recyclerView.isAttachedToWindow) {
                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }
}
