/*
 * Navigation directions for opening a recipe detail screen. They carry a post id, an optional
 * post, comment and photo ids, deeplink and preview flags, and optional published recipe data.
 * Reading arguments builds a new Bundle every time, keyed by the parameter names, and equality and
 * hashing cover all seven fields.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData
import java.io.Serializable

class OpenRecipeDetailDirections(
    private val postId: Int,
    private val post: Post?,
    private val commentId: Int,
    private val photoId: Int,
    private val isFromDeeplink: Boolean,
    private val isPreview: Boolean,
    private val publishedRecipeData: PublishedRecipeData?
) : NavDirections {
    override val actionId = R.id.action_global_openRecipeDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("postId", this.postId)
            // The post is written as Parcelable or Serializable depending on which interface Post
            // implements. If it implements neither, the "post" key is left out instead of
            // throwing, unlike the author handling in the comments dialog directions.
            if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
                result.putParcelable("post", this.post as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
                result.putSerializable("post", this.post as Serializable?)
            }
            result.putInt("commentId", this.commentId)
            result.putInt("photoId", this.photoId)
            result.putBoolean("isFromDeeplink", this.isFromDeeplink)
            result.putBoolean("isPreview", this.isPreview)
            // The published recipe data uses the same fallback: Parcelable first, then
            // Serializable, and otherwise no entry.
            if (Parcelable::class.java.isAssignableFrom(PublishedRecipeData::class.java)) {
                result.putParcelable("publishedRecipeData", this.publishedRecipeData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PublishedRecipeData::class.java)) {
                result.putSerializable("publishedRecipeData", this.publishedRecipeData as Serializable?)
            }
            return result
        }

    override fun hashCode(): Int {
        // Starting from postId, each field is folded in as 31 * result + fieldHash, with nulls
        // adding 0. Int overflow wraps around, which is acceptable for a hash.
        var result = this.postId
        result = 31 * result + (this.post?.hashCode() ?: 0)
        result = 31 * result + this.commentId
        result = 31 * result + this.photoId
        result = 31 * result + this.isFromDeeplink.hashCode()
        result = 31 * result + this.isPreview.hashCode()
        result = 31 * result + (this.publishedRecipeData?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenRecipeDetailDirections) return false
        if (this.postId != other.postId) return false
        // post and publishedRecipeData are compared with their own equals, so whether two
        // directions are equal depends on how those classes define equality.
        if (this.post != other.post) return false
        if (this.commentId != other.commentId) return false
        if (this.photoId != other.photoId) return false
        if (this.isFromDeeplink != other.isFromDeeplink) return false
        if (this.isPreview != other.isPreview) return false
        if (this.publishedRecipeData != other.publishedRecipeData) return false
        return true
    }

    override fun toString(): String {
        return "ActionGlobalOpenRecipeDetail(postId=" + this.postId + ", post=" + this.post + ", commentId=" + this.commentId + ", photoId=" + this.photoId + ", isFromDeeplink=" + this.isFromDeeplink + ", isPreview=" + this.isPreview + ", publishedRecipeData=" + this.publishedRecipeData + ")"
    }
}
