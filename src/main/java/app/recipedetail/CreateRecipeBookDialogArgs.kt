/*
 * Builds the navigation directions for the create-recipe-book dialog. It packs the color array and
 * the optional book into the argument Bundle under the keys colors and book.
 */
package app.recipedetail

import android.os.Bundle
import android.os.Parcelable
import com.braderel.android.R
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.UserCollection
import java.io.Serializable
import androidx.navigation.NavDirections

data class CreateRecipeBookDialogArgs(val colors : Array<BookColor?>, val book : UserCollection?) : NavDirections {

    override val actionId: Int
        get() = R.id.toCreateRecipeBookDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("colors", this.colors as Array<Parcelable>)
            // The book is stored as Parcelable if UserCollection implements it, and as
            // Serializable otherwise; if it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(UserCollection::class.java)) {
                result.putParcelable("book", this.book as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserCollection::class.java)) {
                result.putSerializable("book", this.book as Serializable?)
            } else {
                throw UnsupportedOperationException(UserCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * contentToString prints the array elements rather than the array's identity.
     */
    override fun toString(): String {
        return "ToCreateRecipeBookDialog(colors=${colors.contentToString()}, book=$book)"
    }

}
