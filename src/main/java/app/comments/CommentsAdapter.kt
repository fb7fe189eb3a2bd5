/*
 * Shows comments in a RecyclerView through the shared base list adapter, with each row backed by a
 * CommentViewHolder given the post author and preferences, and updates diffed by
 * CommentDiffCallback. Callers assign the four click callbacks, and each new holder copies them
 * when it is created.
 */
package app.comments

import com.braderel.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding
import app.detail.comments.CommentViewHolder
import app.list.BaseListAdapter
import app.session.PreferenceManager
import com.braderel.domain.model.Author
import com.braderel.domain.model.Comment

class CommentsAdapter(
    val author: Author?,
    val preferenceManager: PreferenceManager
): BaseListAdapter<Comment>(DIFF_CALLBACK) {

    override val layoutResId: Int
        get() = R.layout.comment_item

    var onLike: ((Comment, Boolean, Int) -> Unit)? = null
    var onClickReply: ((Comment, Int) -> Unit)? = null
    var onClickMoreMenu: ((Comment, Int) -> Unit)? = null
    var onCommentAuthorClick: ((Int) -> Unit)? = null

    /**
     * The cast relies on createCustomHolder returning a CommentViewHolder.
     */
    override fun bindCustomHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentViewHolder).bind(currentList[position])
    }

    override fun createCustomHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Callbacks are copied when a holder is created, so they must be set before rows are
        // created; later changes don't reach existing holders.
        return CommentViewHolder(binding, author, preferenceManager).apply {
            onLike = this@CommentsAdapter.onLike
            onClickMoreMenu = this@CommentsAdapter.onClickMoreMenu
            onClickReply = this@CommentsAdapter.onClickReply
            onCommentAuthorClick = this@CommentsAdapter.onCommentAuthorClick
        }
    }

    fun onLikeError(comment: Comment) {
        // Finds the row with indexOf, which matches by Comment equality, then rebinds it from the
        // current list.
        notifyItemChanged(currentList.indexOf(comment))
    }

    companion object {
        /**
         * One shared instance serves every adapter; it holds no state.
         */
        val DIFF_CALLBACK = CommentDiffCallback()
    }

}
