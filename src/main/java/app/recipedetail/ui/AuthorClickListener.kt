package app.recipedetail.ui

import android.view.View
import com.braderel.domain.model.Post

/**
 * Opens the author of a post row. A related-post row passes the post's author to the holder's
 * author callback; a post-list row passes the author id to its [PostListBinder].
 */
class AuthorClickListener private constructor(
    private val post: Post?,
    private val holder: PostViewHolder?,
    private val binder: PostListBinder?,
    private val authorId: Int,
) : View.OnClickListener {

    constructor(post: Post, holder: PostViewHolder) : this(post, holder, null, 0)

    /**
     * Kind 0, the only kind callers pass, opens the author.
     */
    constructor(binder: PostListBinder, authorId: Int, kind: Int) : this(null, null, binder, authorId)

    override fun onClick(view: View?) {
        if (binder != null) {
            binder.onAuthorClick(authorId)
        } else {
            holder?.authorClickListener(post?.author)
        }
    }
}
