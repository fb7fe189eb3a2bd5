/*
 * Renders one MenuComments entry: a post header followed by its comments laid out as an indented
 * thread. bind groups the comments by parent id and flattens them depth-first into display order.
 * It then inflates one row per comment into linearLayoutComment. Each row's clicks go through
 * CommentClickListener back to the callbacks passed in from the adapter.
 */
package app.comments2

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import api.response.MenuComments
import app.databinding.ContentBinding
import app.databinding.ProfileHeaderBinding5
import app.sollevik.DispatchingClickListener
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import app.ui2.setLinkClickListener
import app.ui2.show
import com.braderel.android.BR
import com.braderel.android.R
import com.braderel.domain.model.Comment
import com.braderel.domain.model.Post
import image.loadHtmlWithoutMovement

class CommentViewHolder(
    private val binding: ProfileHeaderBinding5,
    val onOptionsClicked: (Comment, View) -> Unit,
    val onAvatarClick: (Int) -> Unit,
    val onLinkClick: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Groups comments by their parent value. It is rebuilt on every bind.
     */
    private val commentsByParent: MutableMap<Int?, MutableList<Comment>> = mutableMapOf()
    /**
     * Holds the comments in the order they are drawn, with each reply placed directly after its
     * parent.
     */
    private val flattenedComments: MutableList<Comment> = mutableListOf()

    /**
     * Walks the tree depth-first. It writes depth into each Comment object itself, capped at 2, so
     * a reply nested three levels deep is still drawn at depth 2.
     */
    private fun addCommentsWithDepth(
        depth: Int,
        comments: List<Comment>,
    ) {
        for (comment in comments) {
            comment.depth = depth.coerceAtMost(maximumValue = 2)
            flattenedComments.add(element = comment)
            // A comment's children are the group whose parent value equals this comment's id.
            commentsByParent[comment.id]?.let { childComments ->
                addCommentsWithDepth(
                    depth = depth + 1,
                    comments = childComments,
                )
            }
        }
    }

    fun bind(commentMade: MenuComments) {

        binding.linearLayoutComment.show()

        // The holder is reused across positions, so state and rows from the previous bind are
        // cleared first.
        flattenedComments.clear()
        commentsByParent.clear()
        binding.linearLayoutComment.removeAllViews()

        commentMade.list.forEach {
            commentsByParent.getOrPut(key = it.parent) { mutableListOf() }.add(element = it)
        }

        // Roots are the comments with parent 0. If there are none, the first group in insertion
        // order is used, which is the parent value of the first comment in the list. Comments that
        // cannot be reached from the chosen roots are not drawn.
        val rootComments = commentsByParent[0]
            ?: commentsByParent.entries.firstOrNull()?.value
            ?: emptyList()

        addCommentsWithDepth(
            depth = 0,
            comments = rootComments,
        )
        binding.imageViewPost.loadImage(url = commentMade.post.image?.url)
        binding.textViewPostTitle.loadHtmlWithoutMovement(commentMade.post.title)
        binding.imageViewPostAuthorAvatar.loadCircleCrop(commentMade.post.author?.avatar)
        binding.textViewUserPostAuthorName.loadHtmlWithoutMovement(commentMade.post.author?.name)

        // Only the id, title and author are carried over. The remaining fields are null, false or
        // empty, and this object is passed as the navigation argument.
        val post = Post(
            commentMade.post.id,
            commentMade.post.title,
            null,
            commentMade.post.author,
            null, null, null, null, null, null,
            false,
            null, null, null,
            false, false,
            null, false, false, false, "", null,
        )

        // A tap anywhere on the container navigates to the recipe detail screen with this reduced
        // post.
        binding.container.setOnClickListener(
            DispatchingClickListener(
                CommentsNavigation.defaultArgs.actionCommentsMadeFragmentToRecipeDetailFragment(
                    post = post,
                ),
                24,
            ),
        )

        // A fresh row is inflated and appended for each comment, in flattened order.
        flattenedComments.forEach { comment ->
            ContentBinding.inflate(LayoutInflater.from(binding.root.context)).apply {
                setVariable(BR.comment, comment)
                textViewCommentAuthorDisplayName.loadHtmlWithoutMovement(comment.author.name)
                text3.text = "@${comment.author.userName}"
                imageViewCommentAuthorAvatar.loadCircleCrop(comment.author.avatar)
                text1.loadHtmlWithoutMovement(comment.content)
                text1.setLinkClickListener(onLinkClick::invoke)
                // Kinds 0, 1 and 2 all send the author's id to onAvatarClick. The avatar, the
                // username and the display name therefore behave the same way.
                imageViewCommentAuthorAvatar.setOnClickListener(CommentClickListener(
                    holder = this@CommentViewHolder,
                    comment = comment,
                    kind = 0,
                ))
                text3.setOnClickListener(CommentClickListener(
                    holder = this@CommentViewHolder,
                    comment = comment,
                    kind = 1,
                ))
                textViewCommentAuthorDisplayName.setOnClickListener(CommentClickListener(
                    holder = this@CommentViewHolder,
                    comment = comment,
                    kind = 2,
                ))
                // The last comment gets no divider. Otherwise the divider starts at the parent's start
                // when the next comment has depth 0.
                if (flattenedComments[flattenedComments.lastIndex] == comment) {
                    viewDividerCommentDetail.hide()
                } else {
                    // indexOf returns the first comment equal to this one. The next element gives
                    // the depth that decides where the divider starts.
                    val next = flattenedComments[flattenedComments.indexOf(comment) + 1]
                    ((viewDividerCommentDetail.layoutParams) as ConstraintLayout.LayoutParams)
                        .also { layoutParams -> if (next.depth == 0) layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID }
                }
                if (comment.depth != 0) {
                    // The indent grows with depth. A depth of 2 gives twice the depth_margin
                    // dimension.
                    val depthMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.depth_margin) * comment.depth
                    viewDepth.show()
                    viewDepth.layoutParams.width = depthMargin
                } else {
                    viewDepth.hide()
                }
                // Kind 3 falls into the options branch, which passes this comment and image2 to
                // onOptionsClicked.
                image2.setOnClickListener(
                    CommentClickListener(
                        holder = this@CommentViewHolder,
                        comment = comment,
                        kind = 3,
                    ),
                )

                binding.linearLayoutComment.addView(root)
            }
        }
    }
}
