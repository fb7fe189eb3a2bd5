/*
 * Builds the global open-recipe-detail action as an OpenRecipeDetailDirections; the private
 * constructor makes the companion the only entry point.
 */
package app.navigation

import androidx.navigation.NavDirections
import app.di2.OpenRecipeDetailDirections
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData

/**
 * The navigation graph's global actions, in the shape Safe Args gives them.
 */
class NavGraphDirections private constructor() {
    companion object {
        /**
         * Arguments reach OpenRecipeDetailDirections in the order they arrive; post and
         * publishedRecipeData may be null.
         */
        fun actionGlobalOpenRecipeDetail(
            postId: Int,
            post: Post?,
            commentId: Int,
            photoId: Int,
            isFromDeeplink: Boolean,
            isPreview: Boolean,
            publishedRecipeData: PublishedRecipeData?,
        ): NavDirections = OpenRecipeDetailDirections(
            postId, post, commentId, photoId, isFromDeeplink, isPreview, publishedRecipeData
        )
    }
}
