/*
 * Builds the global open-recipe-detail navigation action by passing every argument to the shared
 * DefaultsHolder instance.
 */
package app.history

import androidx.navigation.NavDirections
import app.di2.DefaultsHolder
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData

class RecipeDetailNavDirections {
    /**
     * Callers name only the fields they need; commentId defaults to -1, the other ints to 0.
     */
    fun actionGlobalOpenRecipeDetail(
        recipeId: Int = 0,
        post: Post? = null,
        position: Int = 0,
        commentId: Int = -1,
        fromNotification: Boolean = false,
        isSaved: Boolean = false,
        data: PublishedRecipeData? = null
    ): NavDirections = DefaultsHolder.defaultInstance.actionGlobalOpenRecipeDetail(recipeId, post, position, commentId, fromNotification, isSaved ,data)
}
