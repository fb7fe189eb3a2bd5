/*
 * Gathers navigation actions for the new recipe screen. The recipe detail action passes all its
 * arguments, defaults included, to the global graph action; by default index is -1 and post and
 * data are null. The category action wraps the given array in CategorySelectionAction.
 */
package app.newrecipe.pager

import androidx.navigation.NavDirections
import app.navigation.NavGraphDirections
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData

object NewRecipeDirections {
  public fun actionGlobalOpenRecipeDetail(
    recipeId: kotlin.Int = 0,
    post: Post? = null,
    page: kotlin.Int = 0,
    index: kotlin.Int = -1,
    isDraft: kotlin.Boolean = false,
    isEdit: kotlin.Boolean = false,
    data: PublishedRecipeData? = null,
  ): NavDirections = NavGraphDirections.actionGlobalOpenRecipeDetail(recipeId,
      post, page, index, isDraft, isEdit, data)

  public fun toCategorySelectionDialog(categories: Array<FilterChild>): NavDirections =
      CategorySelectionAction(categories)
}
