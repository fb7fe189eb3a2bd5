/*
 * Rebuilds TrierCommentsDialogArgs from either a Bundle or a SavedStateHandle, using the same key
 * names and defaults in both paths. "author" is required, "activityId" falls back to -1, "title"
 * falls back to an empty string and "commentCount" falls back to 0. The two methods work
 * independently, and each ends in the data class constructor.
 */
package app.comments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.braderel.domain.model.Author
import java.io.Serializable

class CommentsDialogArgsFactory {
    @SuppressWarnings("unchecked")
    fun fromBundle(bundle: Bundle): TrierCommentsDialogArgs {
        // Setting the args class's loader first lets the Bundle unparcel the Author value, since
        // that needs a loader that can see app classes.
        bundle.setClassLoader(TrierCommentsDialogArgs::class.java.classLoader)
        val __author: Author?
        if (bundle.containsKey("author")) {
            // The check looks at the Author class itself, not the stored value, so it gives the
            // same answer on every call. A stored null passes the cast to Author? and yields a
            // null author.
            if (Parcelable::class.java.isAssignableFrom(Author::class.java) || Serializable::class.java.isAssignableFrom(Author::class.java)) {
                __author = bundle.get("author") as Author?
            } else {
                throw UnsupportedOperationException(Author::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            // Only a missing key fails; a key that is present but holds null still produces a null
            // author.
            throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
        }
        val __activityId : Int =
            if (bundle.containsKey("activityId")) {
                // Bundle.getInt returns 0 when the stored value is null or not an Int, so a
                // present but null activityId becomes 0 here rather than -1.
                bundle.getInt("activityId")
            } else {
                -1
            }
        val __title : String
        if (bundle.containsKey("title")) {
            // A title key holding null throws; only an absent key falls back to "".
            __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        } else {
            __title = ""
        }
        val __commentCount : Int =
            if (bundle.containsKey("commentCount")) {
                bundle.getInt("commentCount")
            } else {
                0
            }
        return TrierCommentsDialogArgs(__author, __activityId, __title, __commentCount)
    }
    @SuppressWarnings("unchecked")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrierCommentsDialogArgs {
        val __author: Author?
        if (savedStateHandle.contains("author")) {
            if (Parcelable::class.java.isAssignableFrom(Author::class.java) || Serializable::class.java.isAssignableFrom(Author::class.java)) {
                // The Author? type of the target variable fixes the generic type for this read,
                // and the cast behind it is unchecked.
                __author = savedStateHandle.get("author")
            } else {
                throw UnsupportedOperationException(Author::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
        }
        val __activityId : Int
        if (savedStateHandle.contains("activityId")) {
            // Unlike fromBundle, a present but null integer is rejected here instead of becoming
            // 0.
            __activityId = savedStateHandle.get<Int?>("activityId") ?: throw IllegalArgumentException("Argument \"activityId\" of type integer does not support null values")
        } else {
            __activityId = -1
        }
        val __title : String
        if (savedStateHandle.contains("title")) {
            __title = savedStateHandle.get<String?>("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        } else {
            __title = ""
        }
        val __commentCount : Int
        if (savedStateHandle.contains("commentCount")) {
            __commentCount = savedStateHandle.get<Int?>("commentCount") ?: throw IllegalArgumentException("Argument \"commentCount\" of type integer does not support null values")
        } else {
            __commentCount = 0
        }
        return TrierCommentsDialogArgs(__author, __activityId, __title, __commentCount)
    }
}
