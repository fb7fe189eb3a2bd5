package app.callbacks5

import androidx.viewpager2.widget.ViewPager2
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Post

class SliderPageChangeListener(
    private val block: HomePageBlock,
    private val holder: SliderViewHolder,
    private val onViewUrlRequest: (String) -> Unit
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Every selection is saved on the block so a later bind can restore it. The view URL is
     * requested only when the page differs from the holder's currentPage, so the same page is not
     * reported twice in a row.
     */
    override fun onPageSelected(position: Int) {
        block.pagePosition = position
        // Check if the current page is different from the saved one
        if (holder.currentPage != position) {
            // Get the item from the list at the given position
            val item = holder.homeSliderAdapter.currentList.get(position)
            // Request the view url for the item
            (item as Post).viewUrl?.let(onViewUrlRequest)
            // Save the current page as the new one
            holder.currentPage = position
        }
    }
}
