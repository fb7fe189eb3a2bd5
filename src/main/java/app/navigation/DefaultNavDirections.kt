/*
 * Every function passes its arguments unchanged to the NavDirectionsFactory function of the same
 * name and returns that NavDirections; nothing is checked or changed here.
 */
package app.navigation

import androidx.navigation.NavDirections
import app.di2.NavDirectionsFactory
import com.braderel.domain.model.Author

/**
 * The navigation graph's global actions, as the other screens' Directions reach them.
 */
object DefaultNavDirections {

    /**
     * initialTab defaults to 0 when left out, matching the default in
     * RecipeDetailTriersFragmentDirections, which calls this function.
     */
    fun actionGlobalProfileFragment(userId: Int, initialTab: Int = 0): NavDirections =
        NavDirectionsFactory.actionGlobalProfileFragment(userId, initialTab)

    fun actionGlobalReportAbuse(objectId: Int, objectType: String): NavDirections =
        NavDirectionsFactory.actionGlobalReportAbuse(objectId, objectType)

    fun globalTrierCommentsDialog(
        author: Author?,
        activityId: Int,
        title: String,
        commentCount: Int
    ): NavDirections = NavDirectionsFactory.globalTrierCommentsDialog(author, activityId, title, commentCount)
}
