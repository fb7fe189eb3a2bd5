/*
 * Recycler holder for a post card: onBind copies one Post's image, title, counts, author and video
 * flag into the binding's views and routes root clicks to the optional callback. Every bind sets
 * each of these views again, so fields from a recycled holder's previous post are replaced.
 */
package app.feed

import androidx.recyclerview.widget.RecyclerView

import app.databinding.PostCardItemBinding
import app.ui2.clickWithDebounce
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import app.ui2.toLocalizedCountText
import com.braderel.domain.model.Post
import image.loadHtml
import image.loadHtmlWithoutMovement
import image.setVisible

class PostViewHolder(
    val callback: ((Post) -> Unit)?,
    val binding: PostCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: Post) {
        // The lambda captures this bind's data. With a null callback, a tap does nothing.
        this.binding.root.clickWithDebounce {
            this.callback?.invoke(data)
        }

        this.binding.imageViewPost.loadImage(data.image?.url)
        this.binding.textViewTitle.loadHtmlWithoutMovement(data.title)
        // A null count sets the text to null, which leaves the view blank rather than showing
        // zero.
        this.binding.textViewCommentCount.text = data.commentCount?.toLocalizedCountText()
        this.binding.textViewFavoriteCount.text = data.favoriteCount?.toLocalizedCountText()
        this.binding.textViewAuthorName.loadHtml(data.author?.name)
        this.binding.imageViewAuthor.loadCircleCrop(data.author?.avatar)
        this.binding.imageViewPlay.setVisible(data.hasVideo)
    }
}
