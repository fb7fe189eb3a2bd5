/*
 * Holds the recipe detail fragment's arguments; parsing them from a Bundle is delegated to
 * RecipeDetailFragmentArgsCompanion.fromBundle.
 */
package app.recipedetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braderel.domain.model.Post

data class RecipeDetailFragmentArgs(
    val postId: Int,
    val post: Post?,
    val commentId: Int,
    val photoId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeDetailFragmentArgs = RecipeDetailFragmentArgsCompanion.fromBundle(bundle)
    }
}
