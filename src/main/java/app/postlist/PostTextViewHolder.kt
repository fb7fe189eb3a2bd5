/*
 * Binds a Post into the text-only layout: counts, HTML author name, title, and a play icon for
 * video posts. Clicks on the row or the title go to the adapter's onClick.
 */
package app.postlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostItemBindingBase
import app.ui2.clickWithDebounce
import app.ui2.getHtmlText
import app.ui2.toLocalizedCountText
import com.braderel.domain.model.Post
import image.loadHtml

class PostTextViewHolder(private val adapter: PostListAdapter, private val binding: PostItemBindingBase) : RecyclerView.ViewHolder(binding.root) {

    fun bind(post: Post) {
        with(binding) {
            // 4 is the data binding variable id the post is bound to
            setVariable(4, post)
            executePendingBindings()

            textViewCommentCount.text = post.commentCount?.toLocalizedCountText()
            textViewFavoriteCount.text = post.favoriteCount?.toLocalizedCountText()

            textViewAuthorName.text = post.author?.name?.getHtmlText()
            textViewTitle.loadHtml(post.title)

            // The whole row uses a plain click listener, while the title uses the debounced one.
            itemView.setOnClickListener { adapter.onClick?.invoke(post) }
            textViewTitle.clickWithDebounce { adapter.onClick?.invoke(post) }

            // GONE hides the play icon and also frees its space when the post has no video.
            imageViewPlay.visibility = if (post.hasVideo) View.VISIBLE else View.GONE
        }
    }
}
