/*
 * Renders a titled carousel of recipe posts for one home page block, in a ViewPager with a dot
 * indicator. bind first applies theme default colors and then overrides those the block's colors
 * supply, so fields the block leaves null fall back to the theme. It splits the posts into pages
 * and gives them to a new VideoRecipesPageAdapter. It then restores the saved page, swaps the page
 * change listener and sets up the title, its icon and the header image. The companion helpers
 * style the see-all button's background and arrow; bind calls styleSeeAllButton a second time when
 * the block supplies a button color.
 */
package app.callbacks5

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselBinding
import app.home.adapter.VideoRecipesPageAdapter
import app.support.ColorUtils
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.setImageTint
import app.ui2.show
import app.ui2.toColorIntOrNull
import app.ui2.toPx
import com.braderel.android.R
import com.braderel.android.ui.home.model.VideoRecipePage
import com.braderel.domain.model.BlockButton
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Post
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import image.loadHtmlWithoutMovement
import image.setVisible

class VideoRecipeBlockViewHolder(
    private val binding: CarouselBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Count of posts already placed into full pages; reset at each bind before paging starts.
     */
    private var consumedCount = 0
    /**
     * Posts per page for the current bind; a missing or zero value from the block becomes 4.
     */
    private var postsPerPage = 0
    private lateinit var pagerAdapter: VideoRecipesPageAdapter

    /**
     * Listener registered on the pager by the last bind, kept so the next bind can unregister it
     * before adding its own.
     */
    private var pageChangeCallback: BlockPageChangeListener? = null
    /**
     * Read once at construction, before bind changes the title's margin, so it keeps the layout's
     * original start margin for blocks that show an icon.
     */
    private val defaultTitleMarginStart =
        (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    fun bind(
        homePageBlock: HomePageBlock,
        fragment: Fragment,
        onButtonClickThunk: ((BlockButton) -> Unit)?,
        onRecipeClick: (Post) -> Unit
    ) {

        val blockButton = homePageBlock.blockButton
        val seeAllButton = binding.actionButton
        if (blockButton != null) {
            seeAllButton.setVisible(true)
            seeAllButton.setText(blockButton.label)
            // The click passes the block's own button to the optional callback; a null callback
            // makes the click do nothing.
            seeAllButton.clickWithDebounce {
                onButtonClickThunk?.invoke(blockButton)
            }
        } else {
            seeAllButton.setVisible(false)
        }
        val seeAllBgColor = ContextCompat.getColor(fragment.requireContext(), R.color.bg_button_primary)
        styleSeeAllButton(seeAllBgColor, seeAllButton, fragment)

        val primaryEnabledColor = ContextCompat.getColor(fragment.requireContext(), R.color.label_title)
        binding.textViewTitle.setTextColor(primaryEnabledColor)

        val backgroundColor = ColorUtils.getColorWithAttribute(binding.root.context, R.attr.colorBackground)
        binding.overlayView.backgroundTintList = ColorStateList.valueOf(backgroundColor)

        val bgPageInactive = ContextCompat.getColor(fragment.requireContext(), R.color.bg_primary)
        binding.indicator.setNormalColor(bgPageInactive)


        val bgPagerActive = ContextCompat.getColor(fragment.requireContext(), R.color.bg_button_primary)
        binding.indicator.setCheckedColor(bgPagerActive)

        val labelSeeAllPrimary = ContextCompat.getColor(fragment.requireContext(), R.color.label_on_primary)
        seeAllButton.setTextColor(labelSeeAllPrimary)
        // A null color gives the arrow the label_on_primary tint, matching the default text color
        // set just above.
        setSeeAllIcon(
            fragment = fragment,
            seeAllButton = seeAllButton,
            color = null
        )

        val bgPrimary = ColorUtils.getColorWithAttribute(fragment.requireContext(), R.attr.colorSecondaryContainer)
        binding.carouselRoot.setBackgroundColor(bgPrimary)

        val blockColors = homePageBlock.colors
        // Each entry is a color string parsed by toColorInt, which throws on a malformed string;
        // only non-null entries replace the defaults above.
        if (blockColors != null) {

            blockColors.dot?.let {
                binding.indicator.setNormalColor(it.toColorInt())
            }
            blockColors.activeDot?.let {
                binding.indicator.setCheckedColor(it.toColorInt())
            }
            blockColors.buttonBackground?.let {
                val backgroundColor = it.toColorInt()
                // Restyling also recomputes the ripple color from this background's lightness.
                styleSeeAllButton(backgroundColor, seeAllButton, fragment)
            }
            blockColors.title?.let { binding.textViewTitle.setTextColor(it.toColorInt()) }
            // The text color string also tints the arrow, so text and icon keep the same color.
            blockColors.buttonText?.let { buttonText ->
                seeAllButton.setTextColor(buttonText.toColorInt())
                setSeeAllIcon(
                    fragment = fragment,
                    seeAllButton = seeAllButton,
                    color = buttonText
                )
            }
            blockColors.background?.let { binding.carouselRoot.setBackgroundColor(it.toColorInt()) }
            blockColors.icon?.let { binding.imageViewTitle.imageTintList = ColorStateList.valueOf(it.toColorInt()) }
            blockColors.border?.let { binding.overlayView.backgroundTintList = ColorStateList.valueOf(it.toColorInt()) }
        }

        consumedCount = 0

        // Example: a postsPerPage of null or 0 gives 4, and any other value is used as it is.
        postsPerPage = homePageBlock.postsPerPage
            ?.takeIf { it != 0 }
            ?: 4

        // posts must be non-null; the !! throws a NullPointerException otherwise.
        val allPosts = homePageBlock.posts!!
        val videoRecipePages = mutableListOf<VideoRecipePage>()

        // Example with 10 posts and 4 per page: the loop builds pages from posts 0–3 and 4–7,
        // consumedCount ends at 8, and posts 8 and 9 are not shown.
        if (allPosts.isNotEmpty()) {
            // Only full pages are built here; leftover posts that don't fill a page are dropped
            while (consumedCount < allPosts.size && (allPosts.size - consumedCount) >= postsPerPage) {
                val colors = homePageBlock.colors
                val pagePosts = mutableListOf<Post>()
                // Copies posts from consumedCount until the page holds postsPerPage of them, then
                // advances consumedCount by one page and leaves the for loop.
                for (i in consumedCount until allPosts.size) {
                    val post = allPosts[i]
                    pagePosts.add(post)

                    if (pagePosts.size == postsPerPage) {
                        consumedCount += postsPerPage
                        break
                    }
                }
                videoRecipePages.add(
                    VideoRecipePage(
                        posts = pagePosts,
                        colors = colors
                    )
                )
            }

            // Reached when there are fewer posts than one page holds; for example, 3 posts with 4
            // per page become a single short page.
            if (videoRecipePages.isEmpty() && allPosts.isNotEmpty()) {
                if (allPosts.size < postsPerPage) {
                    videoRecipePages.add(
                        VideoRecipePage(
                            posts = allPosts,
                            colors = homePageBlock.colors
                        )
                    )
                }
            }
        }

        // Zero pages or a single page hide the indicator.
        if (videoRecipePages.size < 2) {
            binding.indicator.hide()
        } else {
            binding.indicator.show()
        }

        pagerAdapter = VideoRecipesPageAdapter(
            onRecipeClick = onRecipeClick
        )

        pagerAdapter.submitList(videoRecipePages)
        binding.viewPagerVideoRecipes.setAdapter(pagerAdapter)

        binding.indicator.setupWithViewPager(binding.viewPagerVideoRecipes)
        binding.indicator.setSliderWidth(binding.indicator.context.resources.getDimension(R.dimen.small_dot_size))
        binding.indicator.setSliderHeight(binding.indicator.context.resources.getDimension(R.dimen.small_dot_size))
        binding.indicator.showIndicatorWhenOneItem(true)
        binding.indicator.setSlideMode(IndicatorSlideMode.NORMAL)
        binding.indicator.setIndicatorStyle(IndicatorStyle.CIRCLE)

        // The old listener is removed before the saved page is restored and the new one is added
        // only afterwards, so neither listener hears that jump.
        val oldPageChangeCallback = pageChangeCallback
        if (oldPageChangeCallback != null)
            binding.viewPagerVideoRecipes.unregisterOnPageChangeCallback(oldPageChangeCallback)

        if (homePageBlock.pagePosition > 0) {
            // false makes the jump without smooth scrolling; the indicator is then moved to match.
            binding.viewPagerVideoRecipes.setCurrentItem(homePageBlock.pagePosition, false)
            binding.indicator.setCurrentPosition(homePageBlock.pagePosition)
        }
        val newPageChangeCallback = BlockPageChangeListener(homePageBlock)
        binding.viewPagerVideoRecipes.registerOnPageChangeCallback(newPageChangeCallback)
        pageChangeCallback = newPageChangeCallback


        // An empty title hides the text view instead of loading it.
        if (homePageBlock.title.isNotEmpty()) {
            binding.textViewTitle.show()
            binding.textViewTitle.loadHtmlWithoutMovement(homePageBlock.title)
        } else {
            binding.textViewTitle.hide()
        }

        val icon = homePageBlock.titleIcon?.icon
        // Without an icon the title moves to a fixed 16.toPx start margin, and with one it returns
        // to defaultTitleMarginStart. Reassigning layoutParams is what makes the new margin take
        // effect.
        if (icon.isNullOrEmpty()) {
            binding.imageViewTitle.hide()
            val defaultMarginStart = 16.toPx.toInt()
            (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = defaultMarginStart
                binding.textViewTitle.layoutParams = this
            }
        } else {
            (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = defaultTitleMarginStart
                binding.textViewTitle.layoutParams = this
            }
            binding.imageViewTitle.loadWithFileName(icon)
            // The tint falls back to the theme's colorOnSurface when the block gives no icon color
            // or toColorIntOrNull returns null, unlike the block colors above, which use
            // toColorInt.
            val colorIntOrNull = blockColors?.icon?.toColorIntOrNull() ?: ColorUtils.getColorWithAttribute(binding.root.context, R.attr.colorOnSurface)
            binding.imageViewTitle.setImageTint(colorIntOrNull)
            binding.imageViewTitle.show()
        }

        // A null or empty headerBackgroundImage hides the image view.
        if (homePageBlock.headerBackgroundImage.isNullOrEmpty().not()) {
            binding.ivTitleBackground.show()
            binding.ivTitleBackground.loadImage(homePageBlock.headerBackgroundImage)
        } else {
            binding.ivTitleBackground.hide()
        }
    }

    companion object {


        /**
         * Builds a rounded background in backgroundColor wrapped in a ripple. The ripple color is
         * bg_primary on backgrounds that ColorUtils.isColorLight judges light, and
         * label_on_primary_variant on all others.
         */
        fun styleSeeAllButton(
            backgroundColor: Int,
            seeAllButton: AppCompatButton,
            fragment: Fragment,
        ) {
            val onPrimaryGenericColor =
                if (ColorUtils.isColorLight(backgroundColor)) {
                    ContextCompat.getColor(fragment.requireContext(), R.color.bg_primary)
                } else {
                    ContextCompat.getColor(fragment.requireContext(), R.color.label_on_primary_variant)
                }

            val backgroundDrawable = GradientDrawable().apply {
                setColor(backgroundColor)
                cornerRadius = fragment.resources.getDimension(R.dimen.radius_medium)
            }
            // A state list with one empty state set matches every state, so the ripple uses its
            // single color in all states.
            val ripple = RippleDrawable(
                ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(onPrimaryGenericColor)
                ),
                backgroundDrawable,
                null
            ).apply { setTint(backgroundColor) }
            seeAllButton.background = ripple
        }

        fun setSeeAllIcon(
            fragment: Fragment,
            seeAllButton: AppCompatButton,
            color: String?
        ) {
            // mutate gives this drawable its own state, so tinting it doesn't change other
            // drawables loaded from ic_arrow_right.
            val arrowDrawable =
                ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.ic_arrow_right,
                    fragment.requireContext().theme
                )!!.mutate()
            if (color != null) {
                DrawableCompat.setTint(arrowDrawable, color.toColorInt())
            } else {
                DrawableCompat.setTint(arrowDrawable, ContextCompat.getColor(fragment.requireContext(), R.color.label_on_primary))
            }

            // setCompoundDrawables draws with the drawable's bounds, so without these the arrow
            // would have no size.
            arrowDrawable.setBounds(
                0,
                0,
                arrowDrawable.intrinsicWidth,
                arrowDrawable.intrinsicHeight
            )

            // The arrow goes on the right side, and the nulls clear any left, top or bottom
            // drawables set before.
            seeAllButton.setCompoundDrawables(
                null,
                null,
                arrowDrawable,
                null
            )
        }
    }
}
