/*
 * Builds NavDirections for the app's global navigation actions. Each function only wraps its
 * parameters in the matching directions class, and that class packs the argument Bundle when the
 * navigation library reads it. Callers receive the NavDirections interface rather than the
 * concrete type.
 */
package app.di2

import androidx.navigation.NavDirections
import com.braderel.domain.model.Author
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData
import com.braderel.domain.model.UserCollection

object NavDirectionsFactory {
    fun toGlobalInAppBrowserFragment(url: String?): NavDirections = InAppBrowserDirections(url)

    fun toGlobalSubscriptionFragment(url: String?): NavDirections = SubscriptionDirections(url)

    fun actionGlobalProfileFragment(userId: Int, initialTab: Int): NavDirections =
        ActionGlobalProfileFragment(userId, initialTab)

    fun globalTrierCommentsDialog(
        author: Author?,
        activityId: Int,
        title: String,
        commentCount: Int
    ): NavDirections = CommentsDialogDirections(author, activityId, title, commentCount)

    /**
     * Arguments pass straight through in constructor order. Several of them share the type Int or
     * Boolean, so swapping two of the same type still compiles; keep the order the same as in
     * OpenRecipeDetailDirections.
     */
    fun actionGlobalOpenRecipeDetail(
        postId: Int,
        post: Post?,
        commentId: Int,
        photoId: Int,
        isFromDeeplink: Boolean,
        isPreview: Boolean,
        publishedRecipeData: PublishedRecipeData?
    ): NavDirections = OpenRecipeDetailDirections(
        postId, post, commentId, photoId, isFromDeeplink, isPreview, publishedRecipeData
    )

    fun actionGlobalReportAbuse(objectId: Int, objectType: String): NavDirections =
        ReportAbuseDirections(objectId, objectType)

    fun actionGlobalRecipeBookDetailFragment(book: UserCollection?, userId: Int, collectionId: Int): NavDirections =
        RecipeBookDetailDirections(book, userId, collectionId)
}
