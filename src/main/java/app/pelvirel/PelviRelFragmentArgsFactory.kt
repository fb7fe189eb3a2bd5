/*
 * Rebuilds PelviRelFragmentArgs from a Bundle and checks each required piece before reading it.
 * Each of these fails with an exception instead of falling back to a default: a missing
 * "isBelongToUser" key, a missing "data" key, a BooksPage class that is neither Parcelable nor
 * Serializable, or a "data" key that holds null.
 */
package app.pelvirel

import android.os.Bundle
import android.os.Parcelable
import app.model.support.CodeHelpers
import com.braderel.domain.model.BooksPage
import java.io.Serializable

class PelviRelFragmentArgsFactory {
    fun fromBundle(bundle: Bundle): PelviRelFragmentArgs {
        if (!CodeHelpers.hasKeyWithLoader(bundle, "bundle", PelviRelFragmentArgs::class.java, "isBelongToUser")) {
            throw IllegalArgumentException("Required argument \"isBelongToUser\" is missing and does not have an android:defaultValue")
        }
        // The presence check comes first because getBoolean returns false for a missing key.
        // Without it, an absent flag would quietly read as false.
        val isBelongToUser = bundle.getBoolean("isBelongToUser")
        if (!bundle.containsKey("data")) {
            throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(BooksPage::class.java) && !Serializable::class.java.isAssignableFrom(
                BooksPage::class.java
            )
        ) {
            throw UnsupportedOperationException(BooksPage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val data = bundle["data"] as BooksPage?
            ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        return PelviRelFragmentArgs(isBelongToUser, data)
    }
}
