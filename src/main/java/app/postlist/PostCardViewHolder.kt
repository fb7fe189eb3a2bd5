/*
 * Binds a Post into the card layout used when the adapter has no matching style, and sends clicks
 * on the card or its count view to the adapter's onClick.
 */
package app.postlist

import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostItemBinding5
import app.support.ColorUtils
import app.ui2.clickWithDebounce
import app.ui2.toLocalizedCountText
import com.braderel.domain.model.Post

class PostCardViewHolder(private val adapter: PostListAdapter, private val binding: PostItemBinding5) : RecyclerView.ViewHolder(binding.root) {

    fun bind(post: Post) = with(binding) {
        // 4 is the data binding variable id the post is bound to
        setVariable(4, post)
        executePendingBindings()
        root.background = ColorDrawable(ColorUtils.getColorWithAttribute(root.context, com.braderel.android.R.attr.colorCardSurface))

        // The comment count goes into dateText and the favorite count into titleText, and a null
        // count clears the text.
        dateText.text = post.commentCount?.toLocalizedCountText()

        titleText.text = post.favoriteCount?.toLocalizedCountText()

        // Nothing happens when adapter.onClick is null.
        root.clickWithDebounce { adapter.onClick?.invoke(post) }

        countText.clickWithDebounce { adapter.onClick?.invoke(post) }
    }
}
