/*
 * Navigation directions for the recipe book detail action, carrying an optional collection object
 * plus user and collection ids. Reading arguments builds a fresh Bundle keyed by field names, and
 * equality and hashing use all three fields.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.UserCollection
import java.io.Serializable

class RecipeBookDetailDirections(
    private val book: UserCollection?,
    private val userId: Int,
    private val collectionId: Int
) : NavDirections {
    override val actionId = R.id.action_global_recipeBookDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The book is written as Parcelable or Serializable, according to what UserCollection
            // implements. If it implements neither, the "book" key is omitted instead of reading
            // arguments failing.
            if (Parcelable::class.java.isAssignableFrom(UserCollection::class.java)) {
                result.putParcelable("book", this.book as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserCollection::class.java)) {
                result.putSerializable("book", this.book as Serializable?)
            }
            result.putInt("userId", this.userId)
            result.putInt("collectionId", this.collectionId)
            return result
        }

    override fun hashCode(): Int {
        // Worked example with a null book, userId 2 and collectionId 3: 0, then 31*0+2 = 2, then
        // 31*2+3 = 65.
        var result = this.book?.hashCode() ?: 0
        result = 31 * result + this.userId
        result = 31 * result + this.collectionId
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeBookDetailDirections) return false
        if (this.book != other.book) return false
        if (this.userId != other.userId) return false
        if (this.collectionId != other.collectionId) return false
        return true
    }

    override fun toString(): String {
        return "ActionGlobalRecipeBookDetailFragment(book=" + this.book + ", userId=" + this.userId + ", collectionId=" + this.collectionId + ")"
    }
}
