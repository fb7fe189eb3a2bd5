/*
 * Binds one post into a header row, showing image, title, author avatar and author name, with a
 * divider above every row but the first.
 */
package app.ui.incomingcomments

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding5
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import app.ui2.show
import com.braderel.domain.model.Post
import image.loadHtmlWithoutMovement

class PostViewHolder(private val binding: ProfileHeaderBinding5, val postClickListener: ((Post) -> Unit)?)
    : RecyclerView.ViewHolder(binding.root) {

        fun bind(post: Post, index: Int) {
            // Index 0 hides the divider so the first post has no line above it; any other index
            // shows it.
            if (index != 0) binding.dividerPost.show() else binding.dividerPost.hide()
            binding.imageViewPost.loadImage(post.image?.url)
            binding.textViewPostTitle.loadHtmlWithoutMovement(post.title)
            binding.imageViewPostAuthorAvatar.loadCircleCrop(post.author?.avatar)
            binding.textViewUserPostAuthorName.loadHtmlWithoutMovement(post.author?.name)
            // With a null listener a tap does nothing; the post captured is the one from this
            // bind.
            binding.container.setOnClickListener {
                postClickListener?.invoke(post)
            }
        }
    }
