/*
 * Navigation directions for the comments dialog action, holding an optional author, an activity
 * id, a title and a comment count. Each time the navigation library reads arguments, they are
 * packed into a new Bundle keyed by those names. Equality and hashing cover all four fields, so
 * instances with the same values compare equal.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Author
import java.io.Serializable

class CommentsDialogDirections(
    private val author: Author?,
    private val activityId: Int,
    private val title: String,
    private val commentCount: Int
) : NavDirections {
    override val actionId = R.id.global_trierCommentsDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The author is stored under "author" as Parcelable or as Serializable, whichever
            // Author implements, checked in that order. If Author implements neither, reading
            // arguments throws, even when author is null.
            if (Parcelable::class.java.isAssignableFrom(Author::class.java)) {
                result.putParcelable("author", this.author as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Author::class.java)) {
                result.putSerializable("author", this.author as Serializable?)
            } else {
                throw UnsupportedOperationException(Author::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("activityId", this.activityId)
            result.putString("title", this.title)
            result.putInt("commentCount", this.commentCount)
            return result
        }

    override fun hashCode(): Int {
        // With a null author, activityId 1, a title hash of 0 and commentCount 0, the result is 0,
        // then 1, then 31, then 961.
        var result = this.author?.hashCode() ?: 0
        result = 31 * result + this.activityId
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.commentCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentsDialogDirections) return false
        if (this.author != other.author) return false
        if (this.activityId != other.activityId) return false
        if (this.title != other.title) return false
        if (this.commentCount != other.commentCount) return false
        return true
    }

    override fun toString(): String {
        return "GlobalTrierCommentsDialog(author=" + this.author + ", activityId=" + this.activityId + ", title=" + this.title + ", commentCount=" + this.commentCount + ")"
    }
}
