/*
 * Shows comments as top-level rows. Construction moves each reply under its parent in place, which
 * mutates both the caller's list and the parent Comment objects. Rows are then bound by
 * CommentViewHolder, which reads this adapter's reply callback.
 */
package app.recipedetail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braderel.domain.model.Comment
import app.databinding.ProfileHeaderBindingBase

class CommentAdapter(val commentList: MutableList<Comment>,
    val onCommentClick: ((Any?, Any?) -> Unit)?,
    val onReplyClick: ((Comment?) -> Unit)?
) : RecyclerView.Adapter<CommentViewHolder>() {

    init {
        // Moves replies out of the top-level list and under their parent comments.
        val subCommentList = arrayListOf<Comment>()
        commentList.forEach {
            // A parent of null or 0 marks a top-level comment; anything else is treated as a
            // reply.
            if (it.parent != null && it.parent != 0) {
                subCommentList.add(it)
            }
        }

        // Replies are removed before linking, so parent lookup only searches top-level comments. A
        // reply whose parent id matches none of them is removed and attached nowhere.
        commentList.removeAll(subCommentList)

        subCommentList.forEach { comment ->
            val parentComment = commentList.firstOrNull { it.id == comment.parent }

            parentComment?.let { parent ->
                if (parent.subComments == null) {
                    parent.subComments = arrayListOf()
                }

                // Replies keep their original list order under each parent.
                parent.subComments?.add(comment)
            }
        }
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = commentList[position]
        holder.bind(comment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = ProfileHeaderBindingBase.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommentViewHolder(this, binding)
    }
}
