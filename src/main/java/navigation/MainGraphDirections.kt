/*
 * Global navigation actions as factory functions that pass their arguments, in the same order, to
 * OpenRecipeDetailDirections and ActionGlobalProfileFragment and return the result as
 * NavDirections.
 */
package navigation

import androidx.navigation.NavDirections
import app.di2.ActionGlobalProfileFragment
import app.di2.OpenRecipeDetailDirections
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData

/**
 * The main graph's global actions. The private constructor leaves only the companion functions for
 * callers.
 */
class MainGraphDirections private constructor() {
    companion object {
        fun actionGlobalOpenRecipeDetail(
            postId: Int,
            post: Post?,
            commentId: Int,
            photoId: Int,
            isFromDeeplink: Boolean,
            isPreview: Boolean,
            publishedRecipeData: PublishedRecipeData?
        ): NavDirections {
            // Argument order must match this constructor's parameters; swapping two Ints or two
            // Booleans still compiles but sends the wrong values.
            return OpenRecipeDetailDirections(
                postId,
                post,
                commentId,
                photoId,
                isFromDeeplink,
                isPreview,
                publishedRecipeData
            )
        }

        fun actionGlobalProfileFragment(userId: Int, initialTab: Int): NavDirections {
            return ActionGlobalProfileFragment(userId, initialTab)
        }
    }
}
