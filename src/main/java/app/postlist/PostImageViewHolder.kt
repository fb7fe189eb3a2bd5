/*
 * Binds a Post into the image card layout: counts, post image, author name and avatar, title, and
 * a play icon for video posts. Clicks on the row or the title go to the adapter's onClick.
 */
package app.postlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostCardItemBinding
import app.ui2.clickWithDebounce
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import app.ui2.toLocalizedCountText
import com.braderel.domain.model.Post
import image.loadHtml
import image.setVisible

class PostImageViewHolder(private val adapter: PostListAdapter, private val binding: PostCardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(post: Post) = with(binding) {
        // 4 is the data binding variable id the post is bound to
        setVariable(4, post)
        executePendingBindings()

        // A null count clears the text.
        textViewCommentCount.text = post.commentCount?.toLocalizedCountText()
        textViewFavoriteCount.text = post.favoriteCount?.toLocalizedCountText()

        // The image URL and author fields can be null, and each value is passed on unchanged to
        // the loader.
        imageViewPost.loadImage(post.image?.url)
        textViewAuthorName.loadHtml(post.author?.name)

        // The play icon is shown only when hasVideo is true.
        imageViewPlay.setVisible(post.hasVideo)

        textViewTitle.loadHtml(post.title)
        imageViewAuthor.loadCircleCrop(post.author?.avatar)

        root.clickWithDebounce { adapter.onClick?.invoke(post) }
        textViewTitle.clickWithDebounce { adapter.onClick?.invoke(post) }
    }
}
