/*
 * Binds one home-page block of authors into a row: a header made of an HTML title, an optional
 * tinted icon and an optional background image, plus a nested list of authors. bind fills the
 * header views and sends author clicks to the profile screen through the fragment. It then
 * attaches the shared adapter and recycled-view pool before submitting the list. Because the
 * holder is recycled, each branch sets visibility and margins explicitly, so nothing carries over
 * from an earlier block.
 */
package app.callbacks5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.callbacks.DispatchingClickListener
import app.databinding.RecyclerContentBinding
import app.list.SimpleListAdapter
import app.support.ColorUtils
import app.ui.base.BindCallback
import app.ui2.toPx
import app.ui2.hide
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.setImageTint
import app.ui2.show
import app.ui2.toColorIntOrNull
import com.braderel.android.core.BaseFragment
import com.braderel.domain.model.Author
import com.braderel.domain.model.HomePageBlock
import navigation.MainGraphDirections
import image.loadHtml
import image.loadHtmlWithoutMovement

public class AuthorsBlockViewHolder(
    val binding: RecyclerContentBinding,
    val onDeeplinkClick: (Any?) -> Unit, val authorsPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused on every bind; its callbacks are replaced on each call so
     * they point at the current fragment.
     */
    val authorsAdapter =
        SimpleListAdapter(R.layout.item_author_grid)

    /**
     * Captured from the inflated layout before any bind changes it, so the icon branch can put it
     * back after the no-icon branch has set 16 dp.
     */
    private val titleDefaultMarginStart =
        (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    public fun bind(homePageBlock: HomePageBlock, fragment: BaseFragment) {
        authorsAdapter.onBind = BindCallback(fragment, 1)
        authorsAdapter.onClick = { author -> fragment.navigate(MainGraphDirections.actionGlobalProfileFragment((author as Author).id, 0)) }
        with(binding.titleText) {
            loadHtml(homePageBlock.blockButton?.label)
            setOnClickListener(
                DispatchingClickListener(
                    21, homePageBlock, this@AuthorsBlockViewHolder
                )
            )
        }

        if (homePageBlock.title.length > 0) {
            with(binding.textViewTitle) {
                show()
                loadHtmlWithoutMovement(homePageBlock.title)
            }
        } else {
            binding.textViewTitle.hide()
        }

        val icon = homePageBlock.titleIcon?.icon
        if (!icon.isNullOrEmpty()) {
            with(binding.textViewTitle) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = titleDefaultMarginStart
                layoutParams = params
            }
            with(binding.imageViewTitle) {
                loadWithFileName(homePageBlock.titleIcon?.icon ?: "")
                setImageTint(homePageBlock.colors?.icon?.toColorIntOrNull()
                        ?: ColorUtils.getColorWithAttribute(binding.root.context, R.attr.iconColorAttribute)
                )
                show()
            }
        } else {
            binding.imageViewTitle.hide()
            with(binding.textViewTitle) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = 16.toPx.toInt()
                layoutParams = params
            }
        }

        if (!homePageBlock.headerBackgroundImage.isNullOrEmpty()) {
            with(binding.ivTitleBackground) {
                show()
                loadImage(homePageBlock.headerBackgroundImage)
            }
        } else {
            binding.ivTitleBackground.hide()
        }
        // The pool is passed in from outside, so several author rows can share recycled item
        // views; the list is submitted last, after the adapter and pool are in place.
        binding.recyclerView.setAdapter(authorsAdapter)
        binding.recyclerView.setRecycledViewPool(authorsPool)
        authorsAdapter.submitList(homePageBlock.authors)
    }
}
