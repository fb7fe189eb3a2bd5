/*
 * Reads RecipeDetailActivityArgs from a Bundle key by key, with a default for each absent key.
 * postId and commentId default to 0 and photoId to -1. Both flags default to false, and post and
 * publishedRecipeData to null. Presence is tested with containsKey, so a key that is present
 * always wins over the default, even when its value is zero or null.
 */
package app.recipedetail

import android.os.Bundle
import android.os.Parcelable
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData
import java.io.Serializable

class RecipeDetailArgsParser {
    fun fromBundle(bundle: Bundle): RecipeDetailActivityArgs {
        // Setting the class loader first lets the Bundle unparcel the app's own Post and
        // PublishedRecipeData classes.
        bundle.classLoader = RecipeDetailActivityArgs::class.java.classLoader
        val __postId: Int
        if (bundle.containsKey("postId")) {
            __postId = bundle.getInt("postId")
        } else {
            __postId = 0
        }
        var __post: Post? = null
        if (bundle.containsKey("post")) {
            // The check looks at the Post class, not at the stored value. If Post implemented
            // neither interface, every bundle with a post key would throw. A stored value of
            // another type throws ClassCastException on the cast.
            if (Parcelable::class.java.isAssignableFrom(Post::class.java) || Serializable::class.java.isAssignableFrom(
                    Post::class.java
                )
            ) {
                __post = bundle.get("post") as Post?
            } else {
                throw UnsupportedOperationException(Post::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        val __commentId: Int
        if (bundle.containsKey("commentId")) {
            __commentId = bundle.getInt("commentId")
        } else {
            __commentId = 0
        }
        val __photoId: Int
        if (bundle.containsKey("photoId")) {
            __photoId = bundle.getInt("photoId")
        } else {
            // photoId defaults to -1, unlike postId and commentId, which default to 0.
            __photoId = -1
        }
        val __isFromDeeplink: Boolean
        if (bundle.containsKey("isFromDeeplink")) {
            __isFromDeeplink = bundle.getBoolean("isFromDeeplink")
        } else {
            __isFromDeeplink = false
        }
        val __isPreview: Boolean
        if (bundle.containsKey("isPreview")) {
            __isPreview = bundle.getBoolean("isPreview")
        } else {
            __isPreview = false
        }
        var __publishedRecipeData: PublishedRecipeData? = null
        if (bundle.containsKey("publishedRecipeData")) {
            if (Parcelable::class.java.isAssignableFrom(PublishedRecipeData::class.java) || Serializable::class.java.isAssignableFrom(
                    PublishedRecipeData::class.java
                )
            ) {
                __publishedRecipeData =
                    bundle.get("publishedRecipeData") as PublishedRecipeData?
            } else {
                throw UnsupportedOperationException(PublishedRecipeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return RecipeDetailActivityArgs(
            __postId, __post, __commentId, __photoId, __isFromDeeplink, __isPreview,
            __publishedRecipeData
        )
    }
}
