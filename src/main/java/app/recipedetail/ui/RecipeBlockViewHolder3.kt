/*
 * Binds one home block: a header with a title, an optional icon and a background image, a see-all
 * button, and a horizontal post list that snaps. onBind resets the holder's SimpleListAdapter
 * callbacks, lays out the header and submits the posts, using the recycled view pool it is given.
 * Clicks on posts go to onPostAction together with the block's view, and the button passes its
 * BlockButton to onItemClick.
 */
package app.recipedetail.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.databinding.HomeBlockItemBinding
import app.list.SimpleListAdapter
import app.localization.LocalizationManager
import app.support.ColorUtils
import app.ui2.clickWithDebounce
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.setImageTint
import app.ui2.hide
import app.ui2.show
import app.ui2.toColorIntOrNull
import app.ui2.toPx
import com.braderel.android.R
import com.braderel.domain.model.BlockButton
import com.braderel.domain.model.Post
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import image.loadHtmlWithoutMovement

class RecipeBlockViewHolder3(
    val onPostAction: ((Post, View) -> Unit)?,
    val onItemClick: ((BlockButton?) -> Unit)?,
    val binding: HomeBlockItemBinding,
    val recycledViewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = SimpleListAdapter(R.layout.home_block_basic_item)

    /**
     * Read once at construction, so a bind with an icon can restore this margin after an earlier
     * bind without an icon set it to 16dp.
     */
    private val titleStartMargin = (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    fun onBind(titles: RecipeDetailResponse.Block, buttonInfo: BlockButton?, list: List<Post>) {
        // A new helper is made on every bind, but it is attached only while the list has no fling
        // listener.
        val snapHelper: SnapHelper = LinearSnapHelper()
        // A row that is a text view keeps its links as text, without a movement method.
        adapter.onBind = { _, row, _ ->
            val view = row.root
            if (view is TextView) view.movementMethod = null
        }
        adapter.onClick = { item ->
            // Every list item is cast to Post, so submitList must receive only posts. The
            // adapter reports only the item, so the block's view goes with it.
            onPostAction?.invoke(item as Post, itemView)
        }

        binding.title.apply {
            text =
                buttonInfo?.label ?: LocalizationManager.getLocalize("RecipeDetail.seeAllButtonTitle")
            clickWithDebounce { onItemClick?.invoke(buttonInfo) }
        }

        // The title view is shown only for a non-empty title; otherwise it is hidden.
        if (!titles.title.isNullOrEmpty()) {
            binding.textViewTitle.run {
                show()
                loadHtmlWithoutMovement(titles.title)
            }
        } else {
            binding.textViewTitle.hide()
        }
        val icon = titles.titleIcon?.icon
        if (!icon.isNullOrEmpty()) {
            binding.imageViewTitle.run {
                loadWithFileName(titles.titleIcon?.icon.orEmpty())
                // The tint is the block's icon color if it parses, otherwise the theme's
                // textMainColor attribute.
                val color = titles.colors?.icon?.toColorIntOrNull()
                    ?: ColorUtils.getColorWithAttribute(binding.root.context, R.attr.textMainColor)
                setImageTint(color)
                show()
            }
            binding.textViewTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = titleStartMargin
            }
        } else {
            binding.imageViewTitle.hide()
            binding.textViewTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Without an icon, the title moves to a fixed 16dp start margin.
                marginStart = 16.toPx.toInt()
            }
        }
        if (!titles.headerBackgroundImage.isNullOrEmpty()) {
            binding.ivTitleBackground.run {
                show()
                loadImage(titles.headerBackgroundImage)
            }
        } else {
            binding.ivTitleBackground.hide()
        }

        // Attaching sets the list's fling listener, and attachToRecyclerView throws
        // IllegalStateException if a different one is already set, so a recycled holder keeps the
        // helper attached on its first bind.
        if (binding.list.onFlingListener == null)
            snapHelper.attachToRecyclerView(binding.list)

        binding.list.adapter = adapter
        binding.list.setRecycledViewPool(recycledViewPool)
        // Items must be posts, because the click callback casts each item to Post.
        adapter.submitList(list)
    }
}
