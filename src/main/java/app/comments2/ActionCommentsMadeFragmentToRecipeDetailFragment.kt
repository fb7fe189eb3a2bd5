/*
 * Describes navigation from the comments-made screen to the recipe detail screen. It holds the
 * destination's arguments and packs them into a Bundle, under keys matching the argument names,
 * whenever navigation reads the arguments. Post and PublishedRecipeData are stored as Parcelable
 * or Serializable, depending on which interface their class implements.
 */
package app.comments2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData
import java.io.Serializable

data class ActionCommentsMadeFragmentToRecipeDetailFragment(
    val postId: Int,
    val post: Post?,
    val commentId: Int,
    val photoId: Int,
    val isFromDeeplink: Boolean,
    val isPreview: Boolean,
    val publishedRecipeData: PublishedRecipeData?,
) : NavDirections {
    /**
     * Resolves to the navigation action resource that names this route in the navigation graph.
     */
    override val actionId: Int get() = R.id.action_commentsMadeFragment_to_recipeDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("postId", this.postId)
            // The check is made on the declared class, not on the value. If Post implements
            // neither interface, the "post" key is left out entirely. A null post is still stored
            // under the key.
            if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
                result.putParcelable("post", this.post as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
                result.putSerializable("post", this.post as Serializable?)
            }
            result.putInt("commentId", this.commentId)
            result.putInt("photoId", this.photoId)
            result.putBoolean("isFromDeeplink", this.isFromDeeplink)
            result.putBoolean("isPreview", this.isPreview)
            // The same rule as for post applies here: if the class implements neither interface,
            // the key is omitted.
            if (Parcelable::class.java.isAssignableFrom(PublishedRecipeData::class.java)) {
                result.putParcelable("publishedRecipeData", this.publishedRecipeData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PublishedRecipeData::class.java)) {
                result.putSerializable("publishedRecipeData", this.publishedRecipeData as Serializable?)
            }
            return result
        }
}
