/*
 * Fills a post card from a Post. It shows the title, excerpt, image and author avatar and name,
 * and wires two kinds of click. Taps on the image, title, play button and time text go through one
 * PostClickListener. Taps on the avatar and the author name go through one AuthorClickListener.
 * The play button is shown only for posts with video.
 */
package app.recipedetail.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusPanelBinding
import app.localization.LocalizationManager.getLocalize
import app.support.ColorUtils
import app.ui2.getHtmlText
import app.ui2.loadCircleImage
import app.ui2.loadImage
import com.braderel.android.R
import com.braderel.domain.model.Post
import image.setVisible

class PostViewHolder(
    val postClickListener: (Any?) -> Unit,
    val authorClickListener: (Any?) -> Unit,
    val binding: StatusPanelBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(post: Post) {
        getLocalize("RecipeDetailListedPost.forRecipe", post.title)

        val listener = PostClickListener(this, post)
        val authorListener = AuthorClickListener(post, this)
        binding.run {
            titleText.text = post.title
            imageViewPostAuthorAvatar.loadCircleImage(post.author?.avatar)
            // The author name is rendered as HTML, so markup in the name is styled rather than
            // shown literally.
            val htmlNick = post.author?.name?.getHtmlText()
            statusText.text = htmlNick
            imageViewPost.loadImage(post.image?.url)
            secondaryText.text = post.excerpt

            imageViewPost.setOnClickListener(listener)
            titleText.setOnClickListener(listener)
            videoPlayButton.setOnClickListener(listener)
            timeText.setOnClickListener(listener)
            imageViewPostAuthorAvatar.setOnClickListener(authorListener)
            statusText.setOnClickListener(authorListener)

            videoPlayButton.setVisible(post.hasVideo)

            // The builder starts empty, so timeTextL is 0 and the link colour covers the whole
            // text. For the title "Soup", the text " Soup →" is coloured from 0 to 7.
            timeText.text = SpannableStringBuilder().apply {
                val spanTime = ForegroundColorSpan(ColorUtils.getColorWithAttribute(root.context, R.attr.textLink))
                val timeTextL = length
                append(" ").append(post.title).append(" →")
                setSpan(spanTime, timeTextL, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Applies pending data-binding changes immediately instead of on the next frame.
            executePendingBindings()
        }
    }
}
