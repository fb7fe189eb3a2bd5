/*
 * Builds a RecipeDetailPageFragment whose arguments bundle holds the post id and preview flag
 * under the keys recipeDetailPostIdArg and recipeDetailIsPreviewArg.
 */
package app.detail

import android.os.Bundle
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment

open class RecipeDetailPageFactory {
    fun newInstance(postId: Int, isPreview: Boolean): RecipeDetailPageFragment {
        return RecipeDetailPageFragment().apply {
            arguments = Bundle().apply {
                putInt("recipeDetailPostIdArg", postId)
                putBoolean("recipeDetailIsPreviewArg", isPreview)
            }
        }
    }
}
