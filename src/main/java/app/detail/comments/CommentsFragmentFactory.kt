/*
 * Builds a RecipeDetailCommentsFragment whose arguments hold the post under "post" and the comment
 * id under "commentIdArg", with a null id stored as 0.
 */
package app.detail.comments

import android.os.Bundle

import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.domain.model.Post

object CommentsFragmentFactory {
    fun newInstance(post: Post?, commentId: Int?): RecipeDetailCommentsFragment {
        val fragment = RecipeDetailCommentsFragment()
        val arguments = Bundle()

        arguments.putParcelable("post", post)
        arguments.putInt("commentIdArg", commentId ?: 0)

        fragment.arguments = arguments
        return fragment
    }
}
