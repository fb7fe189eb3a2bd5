/*
 * Navigation directions to the post detail screen, using R.id.toPostDetail as the action. Every
 * read of arguments packs all fields into a Bundle, with each field's name as its key.
 */
package app.myrecipes.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData
import java.io.Serializable

public data class ToPostDetail(
    public val postId: Int,
    public val post: Post?,
    public val commentId: Int,
    public val photoId: Int,
    public val isFromDeeplink: Boolean,
    public val isPreview: Boolean,
    public val publishedRecipeData: PublishedRecipeData?,
) : NavDirections {
    public override val actionId: Int = R.id.toPostDetail

    public override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changes made to a returned bundle are not
            // kept.
            val result = Bundle()
            result.putInt("postId", this.postId)
            // Post goes in as Parcelable if its class implements Parcelable, else as Serializable;
            // if it is neither, the "post" key is left out. A null post is stored as null under
            // the key.
            if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
                result.putParcelable("post", this.post as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
                result.putSerializable("post", this.post as Serializable?)
            }

            // The ints and booleans are always put, so photoId -1 and false flags still reach the
            // destination.
            result.putInt("commentId", this.commentId)
            result.putInt("photoId", this.photoId)
            result.putBoolean("isFromDeeplink", this.isFromDeeplink)
            result.putBoolean("isPreview", this.isPreview)
            // Same rule as for post: Parcelable first, then Serializable, otherwise the key is
            // omitted.
            if (Parcelable::class.java.isAssignableFrom(PublishedRecipeData::class.java)) {
                result.putParcelable("publishedRecipeData", this.publishedRecipeData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PublishedRecipeData::class.java)) {
                result.putSerializable("publishedRecipeData", this.publishedRecipeData as
                        Serializable?)
            }

            return result
        }
}
