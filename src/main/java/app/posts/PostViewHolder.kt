/*
 * Binds one post into a row: image, video badge, circular avatar, HTML title and author name, and
 * localized comment and favorite counts. A debounced click calls the owning adapter's
 * onPostClicked with that post.
 */
package app.posts

import androidx.recyclerview.widget.RecyclerView

import app.databinding.PostItemBinding
import app.ui2.clickWithDebounce
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import app.ui2.toLocalizedCountText

import com.braderel.domain.model.Post

import image.loadHtmlWithoutMovement
import image.setVisible

class PostViewHolder(private val adapter: PostAdapter, val binding: PostItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(post: Post) {
        // The listener is replaced on every bind, so a recycled row reports the post it now shows
        // rather than an earlier one.
        binding.root.clickWithDebounce { adapter.onPostClicked(post) }
        binding.item = post
        binding.imageViewPost.loadImage(post.image?.url)
        binding.imageViewVideo.setVisible(post.hasVideo)
        binding.imageViewProfile.loadCircleCrop(post.author?.avatar)
        binding.textViewPostTitle.loadHtmlWithoutMovement(post.title)
        binding.textViewAuthorName.loadHtmlWithoutMovement(post.author?.name)
        binding.textViewCommentCount.text = post.commentCount?.toLocalizedCountText()
        binding.textViewFavoriteCount.text = post.favoriteCount?.toLocalizedCountText()
    }
}
