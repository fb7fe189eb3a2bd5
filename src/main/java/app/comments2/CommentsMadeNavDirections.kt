package app.comments2

import androidx.navigation.NavDirections
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData

class CommentsMadeNavDirections {
    /**
     * userId defaults to -1 and initialTab to 0; both pass straight into ProfileNavigationAction.
     */
    fun actionCommentsMadeFragmentToProfileFragment(
        userId: Int = -1,
        initialTab: Int = 0
    ): NavDirections {
        return ProfileNavigationAction(userId, initialTab)
    }

    /**
     * Arguments are forwarded by position, so any reordering here must match the
     * ActionCommentsMadeFragmentToRecipeDetailFragment constructor.
     */
    fun actionCommentsMadeFragmentToRecipeDetailFragment(
        postId: Int = 0,
        post: Post? = null,
        commentId: Int = 0,
        photoId: Int = -1,
        isFromDeeplink: Boolean = false,
        isFromNotification: Boolean = false,
        recipeData: PublishedRecipeData? = null
    ): NavDirections {
        return ActionCommentsMadeFragmentToRecipeDetailFragment(
            postId,
            post,
            commentId,
            photoId,
            isFromDeeplink,
            isFromNotification,
            recipeData
        )
    }
}
