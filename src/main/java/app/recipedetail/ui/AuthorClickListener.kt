package app.recipedetail.ui

import android.view.View
import com.braderel.domain.model.Post

/**
 * Opens the author of the post bound to a related-post row: passes the post's author to the
 * holder's author callback.
 */
class AuthorClickListener(
    private val post: Post,
    private val holder: PostViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.authorClickListener(post.author)
    }
}
