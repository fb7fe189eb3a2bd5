/*
 * Binds a tabbed home block: a pager with its own adapter, a header title with an optional tinted
 * icon and background image, a tab strip kept in step with the pager, and a see-all button
 * labelled from the selected tab. bind builds everything from the HomePageBlock and registers a
 * ButtonPageChangeListener that holds the block and this holder. updateButtonSeeAllLabel sets the
 * button label for a given tab index. onViewHolderDetached unregisters only the callback stored by
 * the latest bind, so it should run before the next bind to keep a single callback on the pager.
 */
package app.callbacks5

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TabbedPagerBinding2
import app.detail.MultiActionClickListener
import app.home.adapter.HomeBlockPagerAdapter
import app.support.ColorUtils
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.setImageTint
import app.ui2.show
import app.ui2.toColorIntOrNull
import app.ui2.toPx
import com.braderel.android.R
import com.braderel.android.view.customtablayout.CustomTabLayout
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.TabButton
import image.loadHtmlWithoutMovement
import image.setVisible

class GalleNexBlockHolder(val binding: TabbedPagerBinding2) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once at construction, before any bind changes it, so the icon branch can restore the
     * layout's own margin after a no-icon bind replaced it.
     */
    private val defaultTitleMarginStart =
        (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart
    fun bind(homePageBlock: HomePageBlock, fragment: Fragment, onAllTrendRecipeClick: (HomePageBlock) -> Unit) {
        // A new pager adapter is created on every bind, so pages reflect the current block and
        // fragment.
        val adapter = HomeBlockPagerAdapter(fragment = fragment, homePageBlock = homePageBlock)
        binding.viewPagerGalleNex.adapter = adapter
        if (homePageBlock.title.isNotEmpty()) {
            binding.textViewTitle.show()
            binding.textViewTitle.loadHtmlWithoutMovement(homePageBlock.title)
        } else {
            binding.textViewTitle.setVisible(false)
        }
        val iconUrl = homePageBlock.titleIcon?.icon
        // With no icon URL, the icon is hidden and the title gets a fixed start margin of 16
        // converted by toPx and truncated to Int; layoutParams is reassigned so the new margin is
        // applied.
        if (iconUrl.isNullOrEmpty()) {
            val layoutParams = binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams
            val startMargin = 16.toPx
            layoutParams.marginStart = startMargin.toInt()
            binding.textViewTitle.layoutParams = layoutParams
            binding.imageViewTitle.setVisible(false)
        } else {
            val layoutParams = binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = defaultTitleMarginStart
            binding.textViewTitle.layoutParams = layoutParams
            binding.imageViewTitle.loadWithFileName(homePageBlock.titleIcon?.icon.orEmpty())
            // Uses the block's icon colour if it parses; otherwise, for example when colors is
            // null, it uses the theme attribute solid1.
            val iconColor = homePageBlock.colors?.icon?.toColorIntOrNull()
                ?: ColorUtils.getColorWithAttribute(binding.root.context, R.attr.solid1)
            binding.imageViewTitle.setImageTint(iconColor)
            binding.imageViewTitle.show()
        }
        if (!homePageBlock.headerBackgroundImage.isNullOrEmpty()) {
            binding.ivTitleBackground.show()
            binding.ivTitleBackground.loadImage(
                homePageBlock.headerBackgroundImage
            )
        } else {
            binding.ivTitleBackground.setVisible(false)
        }
        // The click is routed through MultiActionClickListener with mode 7, carrying the block and
        // the see-all callback.
        binding.buttonSeeAll.setOnClickListener(
            MultiActionClickListener(
                target = this,
                mode = 7,
                payload = homePageBlock,
                extra = onAllTrendRecipeClick
            )
        )
        // pagePosition must index into tabFilters; an empty list or an out-of-range position
        // throws.
        val currentTab = homePageBlock.tabFilters[homePageBlock.pagePosition]
        val blockButton = currentTab.blockButton
        val buttonText = blockButton?.label
        // The button is made visible even when the tab has no blockButton, leaving its text null.
        binding.buttonSeeAll.setVisible(true)
        binding.buttonSeeAll.text = buttonText
        // Each filter becomes a TabButton from its label and request, with 0 and null for the
        // remaining arguments.
        val tabs = homePageBlock.tabFilters.map {
            TabButton(it.label, it.request, 0, null)
        }
        val tabLayout: CustomTabLayout = binding.tabLayout
        tabLayout.setTabs(tabs, binding.viewPagerGalleNex)
        // Restores the tab saved in the block so the strip and button label agree after rebinding.
        tabLayout.setCurrentTab(homePageBlock.pagePosition)
        pageChangeCallback = ButtonPageChangeListener(homePageBlock, this)
        // Registered after the tabs are set up; the field is non-null here because it was assigned
        // on the line above.
        binding.viewPagerGalleNex.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /** Shows the see-all button with the label of the tab at [position]. */
    fun updateButtonSeeAllLabel(homePageBlock: HomePageBlock, position: Int, button: AppCompatButton) {
        // position must be a valid tabFilters index; a null blockButton leaves the button visible
        // with null text.
        val label = homePageBlock.tabFilters[position].blockButton?.label
        button.setVisible(true)
        button.text = label
    }

    /**
     * Null until the first bind; afterwards it holds the callback from the latest bind.
     */
    private var pageChangeCallback: ButtonPageChangeListener? = null

    fun onViewHolderDetached() {
        pageChangeCallback?.let {
            binding.viewPagerGalleNex.unregisterOnPageChangeCallback(it)
        }
    }
}
