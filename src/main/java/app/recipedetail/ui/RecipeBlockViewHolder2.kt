/*
 * Binds a recipe detail block as a horizontal pager of posts with an optional header and a page
 * indicator. Each bind reapplies header visibility, title margins, padding, background and
 * indicator margins from the block. It also swaps out the page-change callback registered by the
 * previous bind. The selected page is written back into block.pagePosition, so a rebound block
 * reopens on the page the user left.
 */
package app.recipedetail.ui

import android.graphics.Color
import android.view.ViewGroup.MarginLayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateMarginsRelative
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.CarouselBindingBase
import app.list.SimpleListAdapter
import app.support.ColorUtils
import app.ui2.px
import app.ui2.hide
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.setImageTint
import app.ui2.show
import app.ui2.toColorIntOrNull
import app.ui2.toPx
import image.loadHtmlWithoutMovement
import com.braderel.android.R
import com.braderel.domain.model.Post
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

class RecipeBlockViewHolder2(
    val onBlockClick: ((Post) -> Unit)?,
    val onBlockBind: ((RecipeDetailResponse.Block?) -> Unit)?,
    val binding: CarouselBindingBase
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One adapter per holder, reused across binds; each bind resubmits the list and replaces its
     * click and bind hooks.
     */
    val adapter = SimpleListAdapter(R.layout.global_post_item)

    /**
     * Updated only by the page-change callback; stays NO_POSITION until a page is selected.
     */
    var currentPosition = RecyclerView.NO_POSITION

    /**
     * Captured once from the inflated layout, so the original start margin can be restored after a
     * bind without an icon has set it to 16.
     */
    private val titleStartMargin = (binding.textViewTitle.layoutParams as MarginLayoutParams).marginStart

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun onBind(block: RecipeDetailResponse.Block?) {

        // The header hides only when title, icon and background image are all empty.
        if (block?.title.isNullOrEmpty() && block?.titleIcon?.icon.isNullOrEmpty() && block?.headerBackgroundImage.isNullOrEmpty())
            binding.layoutHeader.hide()
        else
            binding.layoutHeader.show()

        // Requires block, data and posts to be non-null, because !! throws otherwise. With one
        // post or none, the indicator is hidden.
        if (block?.data?.posts!!.size <= 1)
            binding.indicator.hide()
        else
            binding.indicator.show()

        if (!block?.title.isNullOrEmpty()) {
            binding.textViewTitle.show()

            binding.textViewTitle.loadHtmlWithoutMovement(block?.title)
        } else {
            binding.textViewTitle.hide()
        }

        if (!block?.titleIcon?.icon.isNullOrEmpty()) {
            binding.imageViewTitle.loadWithFileName(block?.titleIcon?.icon.orEmpty())
            binding.imageViewTitle.setImageTint(
                block?.colors?.icon?.toColorIntOrNull()
                    ?: ColorUtils.getColorWithAttribute(binding.root.context, R.attr.colorOnSurface)
            )

            binding.imageViewTitle.show()
            val iconParams = binding.textViewTitle.layoutParams as MarginLayoutParams
            iconParams.updateMarginsRelative(start = titleStartMargin)
            binding.textViewTitle.layoutParams = iconParams

        } else {
            binding.imageViewTitle.hide()
            val params = binding.textViewTitle.layoutParams as MarginLayoutParams
            params.updateMarginsRelative(start = 16.toPx.toInt())
            binding.textViewTitle.layoutParams = params
        }

        if (!block?.headerBackgroundImage.isNullOrEmpty()) {
            binding.ivTitleBackground.show()
            binding.ivTitleBackground.loadImage(block?.headerBackgroundImage)
        } else {
            binding.ivTitleBackground.hide()
        }

        // Detaches the previous bind's callback, so a recycled holder stops writing page positions
        // into the block it showed before.
        pageChangeCallback?.let { binding.viewPagerAnnouncement.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null

        binding.viewPagerAnnouncement.orientation = RecyclerView.HORIZONTAL

        adapter.submitList(block?.data?.posts)
        binding.viewPagerAnnouncement.offscreenPageLimit = 1
        binding.viewPagerAnnouncement.adapter = adapter

        // Missing offset sides become 0 padding. With no offset at all, padding from an earlier
        // bind stays in place.
        block?.offset?.let { offset ->
            binding.viewPagerAnnouncement.setPadding(
                offset.left?.px ?: 0,
                offset.top?.px ?: 0,
                offset.right?.px ?: 0,
                offset.bottom?.px ?: 0
            )
        }

        // Any parse failure, including a null or malformed color string, falls back to
        // orangeDark100.
        val backgroundColor = try {
            Color.parseColor(block?.backgroundColor)
        } catch (e: Exception) {
            ContextCompat.getColor(binding.root.context, R.color.orangeDark100)
        }
        binding.viewPagerAnnouncement.setBackgroundColor(backgroundColor)

        binding.indicator.apply {
            setupWithViewPager(binding.viewPagerAnnouncement)
            setSliderWidth(context.resources.getDimension(R.dimen.dp_8))
            setSliderHeight(context.resources.getDimension(R.dimen.dp_8))
            showIndicatorWhenOneItem(true)
            setSlideMode(IndicatorSlideMode.NORMAL)
            setIndicatorStyle(IndicatorStyle.CIRCLE)
        }

        val margin = binding.root.resources.getDimensionPixelSize(R.dimen.dp_8)
        val binderParams = binding.constraintIndicator.layoutParams as ConstraintLayout.LayoutParams
        // Top and right margins get an extra dp_8 on top of the offset. For example, offset top 4
        // gives a top margin of 4.px plus dp_8. Without an offset, the existing params are
        // reassigned unchanged.
        block?.offset?.let { offset ->
            binderParams.setMargins(
                offset.left?.px ?: 0,
                (offset.top?.px ?: 0) + margin,
                (offset.right?.px ?: 0) + margin,
                offset.bottom?.px ?: 0
            )
        }
        binding.constraintIndicator.layoutParams = binderParams

        // Reassigned on every bind so the hooks capture the current block rather than a stale one.
        adapter.onClick = { post -> onBlockClick?.invoke(post as Post) }
        adapter.onBind = { _, _, _ -> onBlockBind?.invoke(block) }

        // Restores the saved page without animation before the callback is registered, so the
        // restore itself does not trigger it.
        block?.pagePosition?.let {
            binding.viewPagerAnnouncement.setCurrentItem(it, false)
        }

        // Remembers the selected page so it can be restored on the next bind.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                block?.pagePosition = position
            }
        }
        pageChangeCallback = callback
        binding.viewPagerAnnouncement.registerOnPageChangeCallback(callback)
    }
}
