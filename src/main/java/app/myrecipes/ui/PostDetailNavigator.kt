/*
 * Builds navigation directions to the message editor and to the post detail screen by wrapping the
 * arguments in ToMessageWithEditor and ToPostDetail.
 */
package app.myrecipes.ui

import androidx.navigation.NavDirections
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData

public class PostDetailNavigator {
    public companion object {
        public fun toMessageWithEditor(postId: Int): NavDirections {
            return ToMessageWithEditor(postId)
        }

        /**
         * Defaults let callers pass only what they have: ids 0, photoId -1, both flags false and
         * null objects.
         */
        public fun toPostDetail(
            postId: Int = 0,
            post: Post? = null,
            commentId: Int = 0,
            photoId: Int = -1,
            isFromDeeplink: Boolean = false,
            isPreview: Boolean = false,
            publishedRecipeData: PublishedRecipeData? = null,
        ): NavDirections {
            return ToPostDetail(postId, post, commentId, photoId, isFromDeeplink, isPreview,
                    publishedRecipeData)
        }
    }
}
