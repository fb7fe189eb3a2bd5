/*
 * Typed navigation arguments for the PelviRel fragment: an ownership flag and the BooksPage to
 * show. toBundle writes both values into a Bundle. fromBundle hands parsing to a single shared
 * PelviRelFragmentArgsFactory.
 */
package app.pelvirel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.braderel.domain.model.BooksPage
import java.io.Serializable

data class PelviRelFragmentArgs(
    val isBelongToUser: Boolean,
    val data: BooksPage
) : NavArgs {
    /**
     * These keys must match the ones PelviRelFragmentArgsFactory.fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBelongToUser", this.isBelongToUser)
        // The check looks at the declared class, so every call takes the same branch. Parcelable
        // wins if BooksPage implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(BooksPage::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BooksPage::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(BooksPage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        private val FACTORY = PelviRelFragmentArgsFactory()
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelviRelFragmentArgs {
            return FACTORY.fromBundle(bundle)
        }
    }
}
