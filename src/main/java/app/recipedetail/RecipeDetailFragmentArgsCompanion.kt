/*
 * Rebuilds RecipeDetailFragmentArgs from either a Bundle or a SavedStateHandle. A missing key
 * falls back to a default: postId and commentId become 0, post null and photoId -1. Both paths
 * check that Post is Parcelable or Serializable before reading it.
 */
package app.recipedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.model.support.CodeHelpers
import com.braderel.domain.model.Post
import java.io.Serializable

object RecipeDetailFragmentArgsCompanion {
    fun fromBundle(bundle: Bundle): RecipeDetailFragmentArgs {
        var postId = 0
        var photoId = -1

        // postId is read only when CodeHelpers.hasKeyWithLoader reports the key; otherwise it
        // stays 0.
        if (CodeHelpers.hasKeyWithLoader(bundle, "bundle", RecipeDetailFragmentArgs::class.java, "postId"))
            postId = bundle.getInt("postId")

        val post = if (!bundle.containsKey("post")) null else {
            // The check looks at the Post class, not at the stored value, so the outcome is the
            // same on every call.
            if (!Parcelable::class.java.isAssignableFrom(Post::class.java) && !Serializable::class.java.isAssignableFrom(Post::class.java))
                throw UnsupportedOperationException(Post::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // A stored null gives a null post; a value of another type fails the cast.
            bundle.get("post") as Post?
        }

        var commentId = 0
        if (bundle.containsKey("commentId"))
            commentId = bundle.getInt("commentId")

        if (bundle.containsKey("photoId"))
            // For example, a bundle holding only postId 7 yields postId 7, post null, commentId 0
            // and photoId -1.
            photoId = bundle.getInt("photoId")

        return RecipeDetailFragmentArgs(postId, post, commentId, photoId)
    }

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecipeDetailFragmentArgs {
        var postId = 0
        val post: Post?
        var commentId = 0
        var photoId = -1

        // Unlike fromBundle, an integer key that is present but holds null throws
        // IllegalArgumentException instead of falling back to the default.
        if (savedStateHandle.contains("postId"))
            postId = savedStateHandle.get<Int>("postId")
                ?: throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")

        if (savedStateHandle.contains("post")) {
            if (!Parcelable::class.java.isAssignableFrom(Post::class.java) && !Serializable::class.java.isAssignableFrom(Post::class.java))
                throw UnsupportedOperationException(Post::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // post is the only argument that may be null even when its key is present.
            post = savedStateHandle.get<Post>("post")
        } else
            post = null

        if (savedStateHandle.contains("commentId"))
            commentId = savedStateHandle.get<Int>("commentId")
                ?: throw IllegalArgumentException("Argument \"commentId\" of type integer does not support null values")

        if (savedStateHandle.contains("photoId"))
            photoId = savedStateHandle.get<Int>("photoId")
                ?: throw IllegalArgumentException("Argument \"photoId\" of type integer does not support null values")

        return RecipeDetailFragmentArgs(postId, post, commentId, photoId)
    }
}
