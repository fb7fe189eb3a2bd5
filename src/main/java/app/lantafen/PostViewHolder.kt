package app.lantafen

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostCardBindingBase
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.show
import app.ui2.toLocalizedCountText
import com.braderel.domain.model.Post
import image.setVisible

/**
 * ViewHolder for displaying individual post items in RecyclerView.
 */
class PostViewHolder(
    private val adapter: RecipeBookAdapter,
    private val binding: PostCardBindingBase
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the given post data to the ViewHolder's UI.
     *
     * @param post The Post object containing recipe information.
     */
    fun bind(post: Post) {
        // Flushes bindings still pending from the previously bound post before the new variable is
        // set.
        binding.executePendingBindings()
        binding.setVariable(4, post)

        // More menu is only shown on the logged-in user's own collection
        binding.imageViewItemRecipeMore.setVisible(adapter.isLoggedInUserCollection)
        binding.imageViewItemRecipeMore.clickWithDebounce {
            PostItemClickListener(this.adapter, post, 0).invoke(it)
        }

        // Set favorite and comment count text views
        binding.commentCountText.text = post.commentCount?.toLocalizedCountText()
        binding.favoriteCountText.text = post.favoriteCount?.toLocalizedCountText()

        binding.root.clickWithDebounce {
            PostItemClickListener(this.adapter, post, 1).invoke(it)
        }
        // Both branches are needed because recycled rows keep the previous post's visibility.
        if (post.hasVideo) {
            binding.imageViewVideo.show()
        } else {
            binding.imageViewVideo.hide()
        }
    }
}
