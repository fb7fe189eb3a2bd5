/*
 * NavDirections for the global pelviRelSheet action, carrying an array of BookColor and an
 * optional UserCollection. Each read of arguments builds a new Bundle with keys colors and book.
 * The storage form for book is chosen at runtime from UserCollection's class. equals and hashCode
 * compare the colors array by content, so equal contents in different arrays count as equal.
 */
package app.profile

import com.braderel.android.R
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.UserCollection
import java.io.Serializable
import java.util.Arrays

class PelviRelSheetDirections(
    val colors: Array<BookColor>,
    val book: UserCollection?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_pelviRelSheet

    override val arguments: Bundle
        get() {
        val bundle = Bundle()
        bundle.putParcelableArray("colors", this.colors as Array<Parcelable>)
        // The check is on the class, not the instance, so a null book still takes this branch and
        // is stored as null.
        if (Parcelable::class.java.isAssignableFrom(UserCollection::class.java)) {
            bundle.putParcelable(
                "book",
                this.book as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(UserCollection::class.java)) {
            bundle.putSerializable(
                "book",
                this.book as Serializable?
            )
        } else {
            // This is thrown whenever arguments is read if UserCollection is neither Parcelable
            // nor Serializable.
            throw UnsupportedOperationException(
                UserCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || PelviRelSheetDirections::class.java != other.javaClass) {
            return false
        }
        val pelviRelSheetDirections = other as PelviRelSheetDirections
        if (!Arrays.equals(this.colors, pelviRelSheetDirections.colors)) {
            return false
        }
        val book = this.book
        val otherBook = pelviRelSheetDirections.book
        // Books are compared with equals, and two null books are equal.
        if (book != null) {
            return book == otherBook
        }
        if (otherBook == null) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash is 31 times the content hash of colors plus the book's hash, with 0 for a null
        // book. This stays consistent with equals.
        return (31 * Arrays.hashCode(
            this.colors
        )
                + if (this.book != null) this.book.hashCode() else 0)
    }

    override fun toString(): String {
        return "ActionProfileFragmentToPelviRelBottomSheet(colors=" + Arrays.toString(
            this.colors
        ) + ", book=" + this.book + ")"
    }
}
