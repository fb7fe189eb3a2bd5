/*
 * Each time the pager selects a page, records that page on the home block, then asks the holder to
 * relabel its see-all button for that block and page.
 */
package app.callbacks5

import androidx.viewpager2.widget.ViewPager2
import com.braderel.domain.model.HomePageBlock

class ButtonPageChangeListener(
    private val block: HomePageBlock,
    private val holder: GalleNexBlockHolder
) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        block.pagePosition = position
        holder.binding.buttonSeeAll.run {
            holder.updateButtonSeeAllLabel(
                homePageBlock = block,
                position = position,
                button = this
            )
        }
    }
}
