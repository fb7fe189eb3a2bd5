/*
 * Binds one carousel block: it sets up the header title, icon, background image and optional
 * action button, then splits the block's posts into pages shown by a pager with an indicator.
 * onBind stores postsPerPage, computes the page count and installs a RecipePagerAdapter that holds
 * this holder. Each page holder later calls back into setupRecyclerView with its page position,
 * which takes that page's slice of posts and fills a list. Because postsPerPage is shared between
 * these two steps, onBind must run before any page is bound, and a null value is treated as one
 * post per page.
 */
package app.recipedetail.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateMarginsRelative
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CarouselBinding
import app.list.SimpleListAdapter
import app.support.ColorUtils
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.setImageTint
import app.ui2.show
import app.ui2.toColorIntOrNull
import app.ui2.toPx
import com.braderel.domain.model.Post
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import image.loadHtmlWithoutMovement
import kotlin.math.max
import kotlin.math.min

/**
 * Block with an optional title, icon, background and button, showing its posts
 * in pages of a ViewPager with an indicator.
 */
class RecipeBlockViewHolder(
    val blockListener: ((Any?, Any?) -> Unit)?,
    val itemBindListener: ((Any?) -> Unit)?,
    val itemClickListener: ((Any?) -> Unit)?,
    val binding: CarouselBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set from the block in onBind and read by setupRecyclerView for every page; null is treated
     * as 1.
     */
    var postsPerPage: Int? = null

    /**
     * Taken from the inflated layout before any bind changes it, so the original start margin can
     * be restored when a reused holder shows an icon again.
     */
    private val titleStartMargin = (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    /** Fills [view] with the posts of the page at [position]. */
    fun setupRecyclerView(view: RecyclerView, position: Int, block: RecipeDetailResponse.Block?) {
        // Page slice, for example with 3 per page, page 2 covers indices 6 until 9, and min below
        // clips the end to the post count, so 7 posts yield only index 6. A position past the end
        // gives an empty range.
        val first = position * (postsPerPage ?: 1)
        val last = first + (postsPerPage ?: 1)
        val maxCount = block?.data?.posts?.count() ?: 0
        val maxLenght = min(last, maxCount)

        val itemList = mutableListOf<Post>()
        for (i in first until maxLenght) {
            val item = block?.data?.posts?.get(i)
            // Null entries are skipped, so a page can hold fewer than postsPerPage posts.
            item?.let {
                itemList.add(it)
            }
        }
        // A new adapter is built each time a page is bound, and the adapter is fed only that
        // page's slice.
        val adapter = SimpleListAdapter(
            R.layout.fragment_recipe_detail_carousel_item
        ).apply {
            onBind = LinkMovementHandler(this@RecipeBlockViewHolder, 1)
            // A tapped post goes to itemBindListener, as ActionCallback kind 8 does for a card.
            onClick = { itemBindListener?.invoke(it) }
        }

        val context = binding.root.context
        // If campaigns_decoration can't be loaded, the decoration keeps its default divider.
        view.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
            ).apply {
                ContextCompat.getDrawable(context, R.drawable.campaigns_decoration)?.let {
                    setDrawable(it)
                }
            }
        )

        view.setHasFixedSize(true)
        view.adapter = adapter
        // toList hands the adapter a read-only copy of the slice.
        adapter.submitList(itemList.toList())
    }

    fun onBind(item: RecipeDetailResponse.Block) {
        // Stored first because the page count and each page's slice both depend on it.
        this.postsPerPage = item.postsPerPage

        if (item.title?.isNotEmpty() == true) {
            binding.textViewTitle.apply {
                show()
                loadHtmlWithoutMovement(item.title)
            }
        } else {
            binding.textViewTitle.hide()
        }

        if (item.titleIcon?.icon?.isNotEmpty() == true) {
            binding.imageViewTitle.apply {
                loadWithFileName(item.titleIcon?.icon ?: "")
                // The tint uses the block's icon colour when it parses, and otherwise the theme's
                // colorPrimary.
                val color = item.colors?.icon?.toColorIntOrNull()
                    ?: ColorUtils.getColorWithAttribute(binding.root.context, R.attr.colorPrimary)
                setImageTint(color)
                show()
            }
            binding.textViewTitle.apply {
                // Holders are reused, so the margin captured at construction replaces the 16dp
                // margin that an earlier bind without an icon may have set.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    updateMarginsRelative(start = titleStartMargin)
                }
            }
        } else {
            binding.imageViewTitle.hide()
            // arrow yokken caption start margin düzeltmesi
            binding.textViewTitle.apply {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val toPx = 16.toPx.toInt()
                    updateMarginsRelative(start = toPx)
                }
            }
        }

        if (!item.headerBackgroundImage.isNullOrEmpty()) {
            binding.ivTitleBackground.apply {
                show()
                loadImage(item.headerBackgroundImage)
            }
        } else {
            binding.ivTitleBackground.hide()
        }

        // The button is hidden first so a reused holder does not keep an earlier block's button.
        // It is shown again only when blockButton exists, and its debounced click sends ACTION
        // with that button.
        binding.actionButton.apply {
            hide()
            item.blockButton?.let { button ->
                show()
                text = button.label
                clickWithDebounce {
                    blockListener?.invoke(ItemActionEvent.ACTION, button)
                }
            }
        }

        val itemCount = item.data?.posts?.count() ?: 0

        // Division rounded up with a floor of one page. For example, 7 posts at 3 per page give 3
        // pages, and no posts still give 1.
        val pageCount = max((itemCount + (postsPerPage ?: 1) - 1) / (postsPerPage ?: 1), 1)

        // The adapter gets this holder, so each page it binds calls back into setupRecyclerView.
        binding.viewPagerVideoRecipes.adapter = RecipePagerAdapter(this, item, pageCount)

        binding.indicator.apply {
            setupWithViewPager(binding.viewPagerVideoRecipes)
            setSliderWidth(context.resources.getDimension(R.dimen.circle_size_8))
            setSliderHeight(context.resources.getDimension(R.dimen.circle_size_8))
            showIndicatorWhenOneItem(true)
            setSlideMode(0)
            setIndicatorStyle(0)
            // With one page the indicator is hidden anyway, despite showIndicatorWhenOneItem(true)
            // above.
            if (pageCount < 2) hide() else show()
        }
    }
}
