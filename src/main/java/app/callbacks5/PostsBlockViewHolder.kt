/*
 * Binds a home-page block of posts as a horizontal pager, with a header made of an HTML title, a
 * tinted icon and a background image, plus the pager's colour and padding and a dot indicator.
 * Each bind builds a fresh adapter and restores the saved page through a posted runnable. It also
 * swaps in a new page-change callback after unregistering the old one, so only one listens at a
 * time. cleanup unregisters that callback and clears the reference.
 */
package app.callbacks5

import android.graphics.Color
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.adapter.PostItemBinder
import app.databinding.CarouselBindingBase
import app.home.adapter.StableIdAdapter
import app.media.DeferredActionRunnable
import app.support.ColorUtils
import app.ui2.orZero
import app.ui2.px
import app.ui2.hide
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.setImageTint
import app.ui2.show
import app.ui2.toColorIntOrNull
import com.braderel.domain.model.HomePageBlock
import androidx.core.content.ContextCompat
import image.loadHtmlWithoutMovement
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

class PostsBlockViewHolder(val binding: CarouselBindingBase) :
    RecyclerView.ViewHolder(binding.root) {
    var pageCallback: PageChangeListener? = null
    var lastPosition = -1
    /**
     * Read from the inflated layout before any bind, so the icon branch can restore it after the
     * no-icon branch has set the 16 dp dimension.
     */
    private val defaultTitleMarginStart =
        (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    fun bind(
        homePageBlock: HomePageBlock,
        onClick: (Any?) -> Unit,
        onViewUrlRequest: (String?) -> Unit,
        adapterId: Int,
        currentPage: Int,
        onPageChanged: (Int?) -> Unit
    ) {
        if (homePageBlock.title.length > 0) {
            with(binding.textViewTitle) {
                show()
                loadHtmlWithoutMovement(homePageBlock.title)
            }
        } else {
            with(binding.textViewTitle) { hide() }
        }

        val iconFileName = homePageBlock.titleIcon?.icon
        if (!iconFileName.isNullOrEmpty()) {
            with(binding.textViewTitle) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = defaultTitleMarginStart
                layoutParams = params
            }
            with(binding.imageViewTitle) {
                loadWithFileName(iconFileName)
                setImageTint(homePageBlock.colors?.icon?.toColorIntOrNull()
                        ?: ColorUtils.getColorWithAttribute(binding.root.context, R.attr.iconColorAttribute
                        )
                )
                show()
            }
        } else {
            with(binding.imageViewTitle) { hide() }
            with(binding.textViewTitle) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = binding.root.context.resources.getDimension(R.dimen.dimen_16dp).toInt()
                layoutParams = params
            }
        }

        if (!homePageBlock.headerBackgroundImage.isNullOrEmpty()) {
            with(binding.ivTitleBackground) {
                show()
                loadImage(homePageBlock.headerBackgroundImage)
            }
        } else {
            with(binding.ivTitleBackground) { hide() }
        }

        // The header is hidden only when all three parts are absent; any one of them keeps it
        // visible.
        if (homePageBlock.title.isEmpty() && homePageBlock.titleIcon?.icon.isNullOrEmpty()
            && homePageBlock.headerBackgroundImage.isNullOrEmpty()
        ) {
            with(binding.layoutHeader) { hide() }
        } else {
            with(binding.layoutHeader) { show() }
        }

        // A new adapter is built on every bind, with the caller's adapterId, rather than reused
        // across blocks.
        val adapter = StableIdAdapter(
            adapterId,
            R.layout.item_post_grid_design_2,
        )
        @Suppress("UNCHECKED_CAST")
        adapter.onBind = PostItemBinder(this, 1, homePageBlock, onClick) as (List<Any>, ViewDataBinding, Int) -> Unit
        // The indicator's top and right margins are the converted offset plus this space, while
        // left and bottom get the offset alone. With space 30 and offset.top converting to 24, the
        // top margin is 54, and a null offset.right leaves the right margin at 30. With no offset
        // at all, the margins keep what the last bind set.
        val space = binding.root.resources.getDimensionPixelSize(R.dimen.dimen_10x)
        with(binding.constraintIndicator.layoutParams as ConstraintLayout.LayoutParams) {
            val offset = homePageBlock.offset
            if (offset != null) {
                val leftMargin = offset.left?.px 
                    ?: 0
                val topMargin = (offset.top?.px ?: 0) + space
                val rightMargin = (offset.right?.px ?: 0) + space
                val bottomMargin = offset.bottom?.px ?: 0
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    bottomMargin
                )
            }
            // Reassigning the modified params is what makes the view apply the new margins.
            binding.constraintIndicator.layoutParams = this
        }

        var color: Int
        // Any parse failure, such as a malformed string, falls back to the white colour resource.
        try {
            color = Color.parseColor(homePageBlock.backgroundColor)
        } catch (e: Exception) {
            color = ContextCompat.getColor(binding.root.context, R.color.white)
        }
        with(binding.viewPagerAnnouncement) {
            setBackgroundColor(color)
            val offset = homePageBlock.offset
            if (offset != null) {
                setPadding(
                    offset.left?.px ?: 0,
                    offset.top?.px ?: 0,
                    offset.right?.px ?: 0,
                    offset.bottom?.px ?: 0
                )
            }
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 1
            // Posted, so the runnable runs on a later pass of the main thread, after the adapter
            // assigned on the next line is in place.
            post(DeferredActionRunnable(this, currentPage, 7))
            this.adapter = adapter
            // The callback from the previous bind is removed first; otherwise each rebind would
            // add another listener to the same pager.
            val pageChangeListener = pageCallback
            if (pageChangeListener != null) {
                unregisterOnPageChangeCallback(pageChangeListener)
            }
            val newPageChangeListener = PageChangeListener(onPageChanged, this@PostsBlockViewHolder)
            pageCallback = newPageChangeListener
            registerOnPageChangeCallback(newPageChangeListener)
        }

        adapter.submitList(homePageBlock.posts)
        adapter.onClick = ClickMapper(onClick, 0)
        // A null post list counts as 0, so the indicator hides for 0 or 1 posts and
        // showIndicatorWhenOneItem only applies when at least 2 exist.
        val size = homePageBlock.posts?.size.orZero

        with(binding.indicator) {
            if (size <= 1) {
                hide()
            } else {
                show()
                setupWithViewPager(binding.viewPagerAnnouncement)
                setSliderWidth(resources.getDimension(R.dimen.dimen_10x))
                setSliderHeight(resources.getDimension(R.dimen.dimen_10x))
                showIndicatorWhenOneItem(true)
                setSlideMode(IndicatorSlideMode.NORMAL)
                setIndicatorStyle(IndicatorStyle.CIRCLE)
            }
        }
    }

    public fun cleanup() {
        pageCallback?.let {
            binding.viewPagerAnnouncement.unregisterOnPageChangeCallback(it)
        }
        pageCallback = null
    }
}
