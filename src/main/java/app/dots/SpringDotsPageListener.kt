/*
 * Page listener for SpringDotsIndicator that drives the spring animation o toward the dot the
 * pager is scrolling to. pageCount is the number of dots in b, and resetPosition does nothing.
 */
package app.dots

import android.view.ViewGroup
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

internal class SpringDotsPageListener(private val indicator: SpringDotsIndicator) :
    ViewPagerOnPageChangeListener() {
    override val pageCount: Int
        get() = indicator.b.size

    override fun onPageScrolled(
        position: Int,
        positionOffsetPixels: Int,
        positionOffset: Float
    ) {
        // Target x is the left of the current dot's parent plus the scroll fraction of one dot
        // step; with size 16, spacing 8 and offset 0.5, that adds 16.
        indicator.o?.animateToFinalPosition((indicator.dotsSize + indicator.dotsSpacing * 2)
                * positionOffset
                + (indicator.b[position].parent as ViewGroup).left)
    }

    override fun resetPosition(position: Int) {
        // No-op
    }
}
