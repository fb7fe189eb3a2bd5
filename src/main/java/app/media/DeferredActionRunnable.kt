package app.media

import androidx.viewpager2.widget.ViewPager2

/**
 * A step posted to run later on a view; [kind] selects it. Kind 7 moves a pager to the page
 * [value] without animation.
 */
class DeferredActionRunnable(
    private val target: Any?,
    private val value: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (target as ViewPager2).setCurrentItem(value as Int, false)
        }
    }
}
