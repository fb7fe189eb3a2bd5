/*
 * Shows a post's featured images as swipeable pages with a circle indicator underneath. Each bind
 * submits the image list to a SimpleListAdapter and hides the indicator when there is at most one
 * image. It then wires the adapter and indicator styling to the view pager again.
 */
package app.recipedetail.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IndicatorPagerBinding2
import app.list.SimpleListAdapter
import app.ui2.hide
import app.ui2.show
import com.braderel.android.R
import com.braderel.domain.model.recipedetail.PostMedia
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

class MediaViewHolder(
    val binding: IndicatorPagerBinding2
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = SimpleListAdapter(R.layout.row_item_post_4)

    fun bind(media: PostMedia) {
        // Set the images to the adapter
        adapter.submitList(media.featuredImages)
        binding.run {
            // A null featuredImages list counts as zero images, so the indicator is hidden.
            if ((media.featuredImages ?: emptyList()).size <= 1) {
                indicatorCircle.hide()
            } else {
                indicatorCircle.show()
            }

            // ItemBinder(1) casts each row to ImageBaseBinding, so the row layout must produce
            // that binding type.
            adapter.onBind = ItemBinder(1)
            // Keeps one page on each side of the current page alive.
            viewPagerRecipeDetail.offscreenPageLimit = 1
            viewPagerRecipeDetail.adapter = adapter
            indicatorCircle.setupWithViewPager(viewPagerRecipeDetail)
            indicatorCircle.setSliderWidth(24f)
            indicatorCircle.setSliderHeight(24f)
            indicatorCircle.showIndicatorWhenOneItem(true)
            indicatorCircle.setSlideMode(IndicatorSlideMode.NORMAL)
            indicatorCircle.setIndicatorStyle(IndicatorStyle.CIRCLE)
        }
    }
}
