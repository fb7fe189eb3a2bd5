/*
 * Binds a home block as a titled, horizontally scrolling row of post cards. bind hands the block
 * to the data binding, then sets the title text, the optional title icon and its tint, and the
 * header background, and finally attaches snapping and feeds the block's posts to the adapter.
 */
package app.callbacks5

import android.view.ViewGroup
import androidx.core.view.updateMarginsRelative
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.databinding.HomeBlockItemBinding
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
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Post
import image.loadHtmlWithoutMovement

class PostListViewHolder(
    private val binding: HomeBlockItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val recipeAdapter = SimpleListAdapter(R.layout.component_home_post_item)
    /**
     * Read once from the inflated layout before any bind changes it, so the icon branch can
     * restore this margin after an earlier bind set 16dp.
     */
    private val defaultTitleMarginStart =
        (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    fun bind(homePageBlock: HomePageBlock, onRecipeClick: (Post) -> Unit, onSeeAllClick: ((String) -> Unit)?) {
        binding.setVariable(BR.block, homePageBlock)
        binding.executePendingBindings()

        if (homePageBlock.title.isNotEmpty()) {
            binding.textViewTitle.show()
            binding.textViewTitle.loadHtmlWithoutMovement(homePageBlock.title) // Load HTML here
        } else {
            binding.textViewTitle.hide()
        }

        if (!homePageBlock.titleIcon?.icon.isNullOrEmpty()) {
            val params = binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = defaultTitleMarginStart
            binding.textViewTitle.layoutParams = params
            binding.imageViewTitle.loadWithFileName(homePageBlock.titleIcon?.icon ?: "")
            // Uses the block's icon color when it parses to a color int; a missing or unparseable
            // value falls back to the theme's colorOnPrimary.
            homePageBlock.colors?.icon
                ?.toColorIntOrNull()
                ?.run { binding.imageViewTitle.setImageTint(this) }
                ?: run {
                    binding.imageViewTitle.setImageTint(
                        ColorUtils.getColorWithAttribute(binding.root.context, R.attr.colorOnPrimary)
                    )
                }
            binding.imageViewTitle.show()
        } else {
            binding.imageViewTitle.hide()
            val params = binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams
            val startMargin = 16.toPx.toInt()
            params.updateMarginsRelative(
                start = startMargin,
                top = params.topMargin,
                end = params.marginEnd,
                bottom = params.bottomMargin
            )
            binding.textViewTitle.layoutParams = params
        }

        // Hidden first so a reused holder does not keep the last block's background when this
        // block has none or an empty one.
        binding.ivTitleBackground.hide()
        homePageBlock.headerBackgroundImage?.let {
            if (it.isNotEmpty()) {
                binding.ivTitleBackground.show()
                binding.ivTitleBackground.loadImage(homePageBlock.headerBackgroundImage)
            }
        }

        val helper = LinearSnapHelper()

        recipeAdapter.onBind = { _, itemBinding, _ ->
            itemBinding.root.layoutParams = itemBinding.root.layoutParams.apply {
                // Each card gets three quarters of the list's measured width; e.g. a 1000px list
                // gives 750px cards.
                width = binding.list.measuredWidth * 3 / 4
            }
        }

        recipeAdapter.onClick = { onRecipeClick(it as Post) }
        // A snap helper throws if attached to a list that already has a fling listener, so it is
        // attached only when the list has none yet.
        if(binding.list.onFlingListener == null) {
            helper.attachToRecyclerView(binding.list)
        }
        binding.list.adapter = recipeAdapter
        recipeAdapter.submitList(homePageBlock.posts)
        // Tapping the header reports the block's title; with a null callback the tap does nothing.
        binding.title.clickWithDebounce { onSeeAllClick?.invoke(homePageBlock.title) }
    }
}
