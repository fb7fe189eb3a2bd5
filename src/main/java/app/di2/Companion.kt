/*
 * Wraps NavDirectionsFactory in an instance. Each method passes its arguments unchanged and in the
 * same order to the matching factory function and returns the NavDirections that function builds;
 * the constructor argument is ignored.
 */
package app.di2

import androidx.navigation.NavDirections
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData

/**
 * The navigation graph's global actions, shared through [DefaultsHolder.defaultInstance]. Each
 * action is built by [NavDirectionsFactory].
 */
class Companion(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    fun actionGlobalProfileFragment(userId: Int, initialTab: Int): NavDirections =
        NavDirectionsFactory.actionGlobalProfileFragment(userId, initialTab)

    /**
     * commentId and photoId go through exactly as given, so callers supply their own values for
     * "none", as DeeplinkParser does with 0 and -1.
     */
    fun actionGlobalOpenRecipeDetail(
        postId: Int,
        post: Post?,
        commentId: Int,
        photoId: Int,
        isFromDeeplink: Boolean,
        isPreview: Boolean,
        publishedRecipeData: PublishedRecipeData?
    ): NavDirections = NavDirectionsFactory.actionGlobalOpenRecipeDetail(
        postId, post, commentId, photoId, isFromDeeplink, isPreview, publishedRecipeData
    )

    fun toGlobalSubscriptionFragment(url: String?): NavDirections =
        NavDirectionsFactory.toGlobalSubscriptionFragment(url)
}
