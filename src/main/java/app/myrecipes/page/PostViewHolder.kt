/*
 * Binds one post to a list row: image, title, coloured status label, localized button captions,
 * delete visibility, the messages indicator and click handlers. Because rows are recycled, each
 * bind resets every view it may have changed for an earlier post, instead of relying on the
 * inflated state. Clicks on the row and its four buttons go back to the adapter's callbacks
 * through listener objects built with the current post.
 */
package app.myrecipes.page

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.callbacks.DispatchingClickListener
import app.databinding.ItemRowBinding
import app.localization.LocalizationManager
import app.support.ColorUtils
import app.ui2.clickWithDebounce
import app.ui2.orFalse
import app.ui2.orZero
import app.ui2.hide
import app.ui2.loadImage
import app.ui2.show
import image.loadHtmlWithoutMovement
import image.setVisible

import com.braderel.domain.model.Post

class PostViewHolder(
    private val adapter: PostsAdapter,
    private val binding: ItemRowBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured once from the freshly inflated layout so rows bound to a post without a colour can
     * return to the layout's defaults.
     */
    private val defaultDetailTextColors: ColorStateList = binding.detailText.textColors
    private val defaultDetailTint: ColorStateList? = binding.detailText.backgroundTintList

    fun bind(post: Post) {
        itemView.setOnClickListener(DispatchingClickListener(13, adapter, post))
        binding.imageViewRecipe.loadImage(post.image?.url)
        binding.textViewTitle.loadHtmlWithoutMovement(post.title)
        binding.detailText.text = post.statusLabel
        binding.primaryText.text = LocalizationManager.getLocalize(
            "SendRecipeCell.editButtonTitle"
        )
        binding.secondaryText.text = LocalizationManager.getLocalize(
            "SendRecipeCell.editPhotosButtonTitle"
        )
        binding.imageViewDelete.setVisible(post.canDelete.orFalse)

        // For a colour string such as #FF0000, the text turns red and the background tint becomes
        // the same colour at alpha 100 of 255; Color.parseColor throws IllegalArgumentException on
        // an unparseable string.
        val postColor = post.color
        if (postColor != null) {
            binding.detailText.backgroundTintList = ColorStateList.valueOf(
                androidx.core.graphics.ColorUtils.setAlphaComponent(Color.parseColor(postColor), 100)
            )
            binding.detailText.setTextColor(Color.parseColor(postColor))
        } else {
            binding.detailText.backgroundTintList = defaultDetailTint
            binding.detailText.setTextColor(defaultDetailTextColors)
        }

        // Shown first because the last branch hides them, and a recycled row may still be hidden
        // from an earlier post.
        binding.textViewMessages.show()
        binding.imageViewMessages.show()

        // A post needing an answer takes priority over a non-zero message count and uses the
        // on-tertiary colour; otherwise the tertiary colour is used.
        if (post.needsAnswer.orFalse) {
            binding.textViewMessages.text = LocalizationManager.getLocalize(
                "SendRecipeCell.answerButtonTitle"
            )
            val color = ColorUtils.getColorWithAttribute(
                binding.root.context,
                R.attr.colorOnTertiary
            )
            binding.textViewMessages.setTextColor(color)
            binding.imageViewMessages.imageTintList = ColorStateList.valueOf(
                ColorUtils.getColorWithAttribute(
                    binding.root.context,
                    R.attr.colorOnTertiary
                )
            )
        } else if (post.editorMessageCount.orZero != 0) {
            binding.textViewMessages.text = LocalizationManager.getLocalize(
                "SendRecipeCell.messagesButtonTitle"
            )
            val color = ColorUtils.getColorWithAttribute(
                binding.root.context,
                R.attr.colorTertiary
            )
            binding.textViewMessages.setTextColor(color)
            binding.imageViewMessages.imageTintList = ColorStateList.valueOf(
                ColorUtils.getColorWithAttribute(
                    binding.root.context,
                    R.attr.colorTertiary
                )
            )
        } else {
            binding.textViewMessages.hide()
            binding.imageViewMessages.hide()
        }

        // Listeners are reassigned on each bind so that a recycled row acts on its current post.
        binding.imageViewDelete.clickWithDebounce(action = PostClickListener(adapter, post, 0))
        binding.linearLayoutMessages.clickWithDebounce(action = PostClickListener(adapter, post, 1))
        binding.linearLayoutEdit.clickWithDebounce(action = PostClickListener(adapter, post, 2))
        binding.linearLayoutEditPhotos.clickWithDebounce(action = PostClickListener(adapter, post, 3))
    }
}
