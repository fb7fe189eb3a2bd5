package app.callbacks5

import androidx.viewpager2.widget.ViewPager2
import com.braderel.domain.model.HomePageBlock

/**
 * Saves each selected page on the block, so a later bind of the block restores it.
 */
class BlockPageChangeListener(
    private val block: HomePageBlock
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        block.pagePosition = position
    }
}
