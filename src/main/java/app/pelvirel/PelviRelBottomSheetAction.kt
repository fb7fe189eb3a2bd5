/*
 * Navigation directions from the PelviRel fragment to its bottom sheet, carrying the color choices
 * and an optional book. Each read of arguments builds a new Bundle. The book is stored as
 * Parcelable or as Serializable, depending on which one UserCollection implements, and the getter
 * throws if it implements neither.
 */
package app.pelvirel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.UserCollection
import java.io.Serializable

data class PelviRelBottomSheetAction(
    val colors: Array<BookColor>,
    val book: UserCollection?,
) : NavDirections {

    override val actionId: Int = R.id.actionPelviRelFragmentToPelviRelBottomSheet

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
        val bundle = Bundle()
        // This cast succeeds only if BookColor implements Parcelable. Otherwise the array cast
        // throws ClassCastException.
        bundle.putParcelableArray("colors", colors as Array<Parcelable>)
        when {
            Parcelable::class.java.isAssignableFrom(UserCollection::class.java) ->
                bundle.putParcelable("book", book as Parcelable?)

            Serializable::class.java.isAssignableFrom(UserCollection::class.java) ->
                bundle.putSerializable("book", book as Serializable?)

            else -> throw UnsupportedOperationException(UserCollection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun toString(): String =
        "ActionPelviRelFragmentToPelviRelBottomSheet(colors=" + colors.contentToString() + ", book=" + book + ")"
}
