/*
 * Navigation direction from recipe detail to the triers detail dialog, carrying photos, title,
 * author, post id, page and position. arguments packs these into a new Bundle on each read.
 * equals, hashCode and toString treat the photo array by content.
 */
package app.recipedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Author
import com.braderel.domain.model.UserPhoto
import java.io.Serializable

class RecipeDetailToTriersDetailDialogAction(
    val userPhotos: Array<UserPhoto>?,
    val title: String,
    val author: Author?,
    val postId: Int,
    val page: Int,
    val position: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fragment_recipe_detail_to_triers_detail_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("postId", this.postId)
            result.putInt("page", this.page)
            // A null array is stored as null under this key.
            result.putParcelableArray("userPhotos", this.userPhotos)
            result.putInt("position", this.position)
            result.putString("title", this.title)

            // The branch depends on the Author class, not the instance; a null author is stored as
            // null through whichever branch applies.
            if (Parcelable::class.java.isAssignableFrom(Author::class.java))
                result.putParcelable("author", this.author)
            else if (Serializable::class.java.isAssignableFrom(Author::class.java))
                result.putSerializable("author", this.author as Serializable?)
            else
                throw UnsupportedOperationException(Author::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || this::class != other::class) return false

        other as RecipeDetailToTriersDetailDialogAction

        // contentEquals compares the arrays element by element, so separate arrays with equal
        // elements match, and two null arrays match as well.
        if (!userPhotos.contentEquals(other.userPhotos)) return false

        if (title != other.title) return false

        if (author != other.author) return false

        if (postId != other.postId) return false

        if (page != other.page) return false

        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        // For null photos, title "a", null author, postId 5, page 0 and position 0, the steps give
        // 97, 3007, 93222, 2889882 and finally 89586342; larger values wrap around in Int
        // arithmetic.
        var result = userPhotos?.let { it.contentHashCode() } ?: 0
        result = 31 * result + (title as String).hashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + postId
        result = 31 * result + page
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The label printed here differs from the class name.
        builder.append("ActionFragmentRecipeDetailToTriersDetailDialog(")
        builder.append("userPhotos=").append(userPhotos?.contentToString()).append(", ")
        builder.append("title=").append(title).append(", ")
        builder.append("author=").append(author).append(", ")
        builder.append("postId=").append(postId).append(", ")
        builder.append("page=").append(page).append(", ")
        builder.append("position=").append(position)
        builder.append(")")
        return builder.toString()
    }
}
