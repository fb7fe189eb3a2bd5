/*
 * Holds the arguments for the recipe detail activity as a NavArgs value; reading them from a
 * Bundle is handed to RecipeDetailArgsParser.
 */
package app.recipedetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData

data class RecipeDetailActivityArgs(
    val postId: Int,
    val post: Post?,
    val commentId: Int,
    val photoId: Int,
    val isFromDeeplink: Boolean,
    val isPreview: Boolean,
    val publishedRecipeData: PublishedRecipeData?
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers use this as a static method on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeDetailActivityArgs = RecipeDetailArgsParser().fromBundle(bundle)
    }
}
