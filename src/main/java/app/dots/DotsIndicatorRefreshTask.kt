/*
 * Runnable that updates a BaseDotsIndicator according to the integer mode fixed at construction.
 * Modes 0, 1 and any unlisted value call refreshDots. Mode 2 makes the dot count match the pager's
 * item count, recolors the dots and sets each dot to width d. When the pager has items, it also
 * swaps in a freshly built page listener and replays the current position.
 */
package app.dots

import android.widget.ImageView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

internal class DotsIndicatorRefreshTask(private val indicator: BaseDotsIndicator, private val mode: Int) :
    Runnable {
    override fun run() {
        // Mode 2 syncs the dot views and the page listener with the pager; every other mode only refreshes.
        when (mode) {
            0 -> indicator.refreshDots()
            1 -> indicator.refreshDots()
            2 -> {
                val dots: List<ImageView> = indicator.b
                // Each g!! throws NullPointerException when g is null, so mode 2 needs an attached
                // pager.
                if (dots.size < indicator.g!!.count) {
                    indicator.addDots(indicator.g!!.count - dots.size)
                } else if (dots.size > indicator.g!!.count) {
                    var i = 0
                    // Example: 5 dots and a count of 3 give 2, so removeDot runs twice.
                    val dotsToRemove: Int = dots.size - indicator.g!!.count
                    while (i < dotsToRemove) {
                        indicator.removeDot()
                        i++
                    }
                }
                indicator.refreshDotsColors()
                for (dot in dots) {
                    dot.setWidth(indicator.d.toInt())
                }
                // With an empty or adapterless pager, no listener is attached at all.
                if (indicator.g!!.isNotEmpty) {
                    indicator.g!!.removeOnPageChangeListener()
                    val onPageChangedListener: ViewPagerOnPageChangeListener =
                        indicator.buildOnPageChangedListener()
                    indicator.g!!.addOnPageChangeListener(onPageChangedListener)
                    // A scroll at offset 0 places the selection on the current page at once,
                    // without waiting for the user to scroll.
                    onPageChangedListener.onPageScrolled(indicator.g!!.currentItem, 0f)
                }
            }

            else -> indicator.refreshDots()
        }
    }
}
