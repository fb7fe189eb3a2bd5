/*
 * Shows a mixed list of Post and Comment items in one RecyclerView, with a PostViewHolder for
 * posts and a CommentViewHolder for every other item. Click callbacks are handed to each holder
 * when it is created, and DiffUtil matches comments by id and other items by equality.
 */
package app.ui.incomingcomments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding
import app.databinding.ProfileHeaderBinding5
import app.detail.comments.CommentViewHolder
import app.session.PreferenceManager
import com.braderel.domain.model.Comment
import com.braderel.domain.model.Post

/**
 * The incoming comments: each post followed by the comments written on it.
 */
class IncomingCommentsAdapter(
    private val preferenceManager: PreferenceManager
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * onCreateViewHolder copies these callbacks into each new holder, so set them before the list
     * is first shown. Holders that already exist keep the values they were given.
     */
    var onPostClick: ((Post) -> Unit)? = null
    var onLike: ((Comment, Boolean, Int) -> Unit)? = null
    var onClickReply: ((Comment, Int) -> Unit)? = null
    var onClickMoreMenu: ((Comment, Int) -> Unit)? = null
    var onCommentAuthorClick: ((Int) -> Unit)? = null
    var onLinkClick: (String) -> Unit = {}

    /**
     * Any item that is not a Post gets type 1 and is cast to Comment when bound, so the list may
     * hold only these two kinds.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is Post) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            PostViewHolder(ProfileHeaderBinding5.inflate(inflater, parent, false), onPostClick)
        } else {
            CommentViewHolder(CommentItemBinding.inflate(inflater, parent, false), null, preferenceManager).apply {
                onLike = this@IncomingCommentsAdapter.onLike
                onClickReply = this@IncomingCommentsAdapter.onClickReply
                onClickMoreMenu = this@IncomingCommentsAdapter.onClickMoreMenu
                onCommentAuthorClick = this@IncomingCommentsAdapter.onCommentAuthorClick
                onLinkClick = this@IncomingCommentsAdapter.onLinkClick
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is PostViewHolder) holder.bind(item as Post, position)
        else (holder as CommentViewHolder).bind(item as Comment)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Two comments count as the same item when their ids match, even if their text
            // changed; posts and other items must be equal to match.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is Comment && newItem is Comment) oldItem.id == newItem.id else oldItem == newItem

            // Contents are compared with equals. A comment with the same id but changed fields is
            // rebound in place rather than removed and re-inserted.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
