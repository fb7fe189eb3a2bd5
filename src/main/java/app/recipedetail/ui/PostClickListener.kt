package app.recipedetail.ui

import android.view.View
import com.braderel.domain.model.Post

/**
 * Opens the post bound to a related-post row: passes the post to the holder's post callback.
 */
class PostClickListener(
    private val holder: PostViewHolder,
    private val post: Post,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.postClickListener(post)
    }
}
