/*
 * Packs the arguments for the triersDetailDialog-to-trierCommentsDialog navigation action into a
 * Bundle and gives the action value semantics. A new Bundle is built on every read of arguments.
 * The methods equals, hashCode and toString all use the same four fields, so two instances with
 * equal arguments compare equal and hash alike.
 */
package app.ui.hilt2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Author
import java.io.Serializable

class TriersDetailToCommentsDirections(
    private val author: Author?,
    private val activityId: Int,
    private val title: String,
    private val commentCount: Int,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_triersDetailDialog_to_trierCommentsDialog
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type of Author is checked at runtime, and Parcelable is tried before
            // Serializable. If Author is neither, reading arguments throws
            // UnsupportedOperationException. A null author is cast to a nullable type and stored
            // as null under "author".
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TriersDetailToCommentsDirections) return false
        if (this.author != other.author) return false
        if (this.activityId != other.activityId) return false
        if (this.title != other.title) return false
        return this.commentCount == other.commentCount
    }

    override fun hashCode(): Int {
        var result = 0
        // Each field is folded in as 31 times the running result plus the field's hash. For
        // example, a null author and activityId 7 give 0 and then 7, before the title's hash is
        // added.
        result = 31 * result + (this.author?.hashCode() ?: 0)
        result = 31 * result + this.activityId
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.commentCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionTriersDetailDialogToTrierCommentsDialog(author=" + this.author + ", activityId=" + this.activityId + ", title=" + this.title + ", commentCount=" + this.commentCount + ")"
    }
}
