/*
 * Carries the bottom sheet's arguments: a required array of BookColor and a book that may be null.
 * fromBundle rebuilds them with strict checks. It throws when either key is absent, and also when
 * colors is present but null, while book may be stored as null. equals and hashCode use the
 * array's contents, so two instances with equal colors and an equal book match even with different
 * array objects.
 */
package app.pelvirel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.UserCollection
import java.io.Serializable

class RecipeBookBottomSheetFragmentArgs(
    val colors: Array<BookColor>,
    val book: UserCollection?,
) : NavArgs {

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeBookBottomSheetFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's Parcelable types.
            bundle.setClassLoader(RecipeBookBottomSheetFragmentArgs::class.java.classLoader)
            val __colors : Array<BookColor>?
            if (bundle.containsKey("colors")) {
                val __colorsRaw = bundle.getParcelableArray("colors")
                // Each element is cast to BookColor, so an element of another type throws
                // ClassCastException.
                __colors = __colorsRaw?.map{it as BookColor}?.toTypedArray()
                if (__colors == null) {
                    throw IllegalArgumentException("Argument \"colors\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"colors\" is missing and does not have an android:defaultValue")
            }
            val __book : UserCollection?
            if (bundle.containsKey("book")) {
                // UserCollection must be Parcelable or Serializable to be read from a Bundle;
                // otherwise this throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(UserCollection::class.java) || Serializable::class.java.isAssignableFrom(UserCollection::class.java)) {
                    __book = bundle.get("book") as UserCollection?
                } else {
                    throw UnsupportedOperationException(UserCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue")
            }
            return RecipeBookBottomSheetFragmentArgs(__colors, __book)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeBookBottomSheetFragmentArgs) return false
        if (!colors.contentEquals(other.colors)) return false
        if (book != other.book) return false
        return true
    }

    override fun hashCode(): Int {
        var result = colors.contentHashCode()
        // A null book adds 0, so an empty colors array (content hash 1) with a null book gives 31.
        result = 31 * result + (book?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "RecipeBookBottomSheetFragmentArgs(colors=${colors.contentToString()}, book=$book)"
}
