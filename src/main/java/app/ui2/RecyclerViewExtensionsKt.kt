/*
 * Scrolling helpers: a smooth scroll at a fixed speed, and a guard that cancels drags running
 * across the list's axis.
 */
package app.ui2

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.smoothScrollToItem(position: Int) {
    if (position == RecyclerView.NO_POSITION) return
    val smoothScroller =
        object : LinearSmoothScroller(context) {
            // Milliseconds per pixel equals 100 divided by dpi, e.g. at 400 dpi 0.25 ms, so 1000
            // px takes 250 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 100f / displayMetrics.densityDpi
        }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

internal fun RecyclerView.enforceSingleScrollDirection() {
    val listener = SingleScrollDirectionListener()
    // One instance is needed for both roles, because touch deltas recorded here are read when the
    // scroll state changes.
    addOnItemTouchListener(listener)
    addOnScrollListener(listener)
}
