/*
 * Shows a block's posts in a paged slider with a circle indicator. bind removes the last page
 * callback, builds a new adapter whose pages route clicks through PostClickListener, restores the
 * block's saved page, and registers a SliderPageChangeListener that reads this holder's adapter
 * and currentPage.
 */
package app.callbacks5

import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.IndicatorPagerBinding
import app.list.SimpleListAdapter
import app.ui2.clickWithDebounce
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Post
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

class SliderViewHolder(
    private val binding: IndicatorPagerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var homeSliderAdapter: SimpleListAdapter
    /**
     * Written by the page callback; starts at -1 so the first selected page counts as a change,
     * and it keeps its value across binds.
     */
    var currentPage = -1
    private var pageChangeListener: SliderPageChangeListener? = null

    fun bind(
        homePageBlock: HomePageBlock,
        onRecipeClicked: (Post) -> Unit,
        onViewUrlRequest: (String) -> Unit,
        onDeeplinkClicked: (String) -> Unit
    ) {
        // A reused holder's pager still holds the callback from the last bind; removing it stops
        // the old block's callback from firing too.
        pageChangeListener?.let { binding.viewPagerHomeSlider.unregisterOnPageChangeCallback(it) }
        pageChangeListener = null
        binding.viewPagerHomeSlider.offscreenPageLimit = 1
        homeSliderAdapter = SimpleListAdapter(R.layout.fragment_pager_card)
        homePageBlock.posts?.let { homeSliderAdapter.submitList(it) }

        // Each page opens its post's deeplink when set, otherwise the post itself
        homeSliderAdapter.onBind = { _, itemBinding, position ->
            val clickListener = PostClickListener(homePageBlock, position, onDeeplinkClicked, onRecipeClicked)
            itemBinding.root.clickWithDebounce { clickListener(it) }
        }

        binding.viewPagerHomeSlider.adapter = homeSliderAdapter

        binding.indicatorView.run {
            this.setupWithViewPager(binding.viewPagerHomeSlider)
            setSliderWidth(24f)
            setSliderHeight(24f)
            setSlideMode(IndicatorSlideMode.NORMAL)
            setIndicatorStyle(IndicatorStyle.CIRCLE)
        }
        // Restored without animation before the new callback is registered, so this jump to the
        // saved page is not reported to it.
        binding.viewPagerHomeSlider.setCurrentItem(homePageBlock.pagePosition, false)
        binding.indicatorView.setCurrentPosition(homePageBlock.pagePosition)
        val listener = SliderPageChangeListener(
            homePageBlock,
            this,
            onViewUrlRequest
        )
        pageChangeListener = listener
        binding.viewPagerHomeSlider.registerOnPageChangeCallback(listener)

    }
}
