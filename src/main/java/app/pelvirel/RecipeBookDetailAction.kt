/*
 * Navigation directions to the recipe book detail screen, carrying an optional book and two
 * integer ids. Each read of arguments builds a new Bundle, and the book is stored as Parcelable or
 * Serializable depending on which one UserCollection implements.
 */
package app.pelvirel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.UserCollection
import java.io.Serializable

data class RecipeBookDetailAction(
    val book: UserCollection?,
    val userId: Int,
    val collectionId: Int
) : NavDirections {

    override val actionId: Int = R.id.actionPelviRelFragmentToRecipeBookDetailFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
        val bundle = Bundle()
        // This when has no else branch. If UserCollection implements neither interface, the "book"
        // key is simply left out and the two ids are still written.
        when {
            Parcelable::class.java.isAssignableFrom(UserCollection::class.java) ->
                bundle.putParcelable("book", book as Parcelable?)

            Serializable::class.java.isAssignableFrom(UserCollection::class.java) ->
                bundle.putSerializable("book", book as Serializable?)
        }
        // Both ids default to -1 in PelviRelFragmentDirections.
        bundle.putInt("userId", userId)
        bundle.putInt("collectionId", collectionId)
        return bundle
    }

    override fun toString(): String =
        "ActionPelviRelFragmentToRecipeBookDetailFragment(book=$book, userId=$userId, collectionId=$collectionId)"
}
