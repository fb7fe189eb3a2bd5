/*
 * Holds the category array that the category selection dialog receives, and rebuilds it from a
 * Bundle or a SavedStateHandle. Both factories require the "categories" key and cast each stored
 * Parcelable to FilterChild. They throw IllegalArgumentException when the key is absent or its
 * value is null. Equality, hash and text form all use the array's content, so two instances
 * holding equal elements compare equal.
 */
package app.ui.sheets

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braderel.domain.model.FilterChild

class CategorySelectionDialogArgs(
    val categories: Array<FilterChild>,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CategorySelectionDialogArgs) {
            return false
        }
        // The array is compared by content, not by reference
        return categories.contentEquals(other.categories)
    }

    /**
     * A content hash keeps hashCode consistent with the content-based equals above.
     */
    override fun hashCode(): Int {
        return categories.contentHashCode()
    }

    override fun toString(): String {
        return "CategorySelectionDialogArgs(" +
                "categories=" + categories.contentToString() +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategorySelectionDialogArgs {
            // Setting the class loader before reading lets the bundle create FilterChild elements
            // when it unparcels the array.
            bundle.classLoader = CategorySelectionDialogArgs::class.java.classLoader
            if (!bundle.containsKey("categories")) {
                throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a stored null are handled apart: the first fails above, the second
            // gives null here. Any element that is not a FilterChild makes the cast throw.
            val categories =
                bundle.getParcelableArray("categories")?.map { it as FilterChild }?.toTypedArray()

            if (categories == null) {
                throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")
            }
            return CategorySelectionDialogArgs(categories)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategorySelectionDialogArgs {
            if (!savedStateHandle.contains("categories")) {
                throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
            }
            val categories =
                savedStateHandle.get<Array<Parcelable>>("categories")?.map { it as FilterChild }?.toTypedArray()

            if (categories == null) {
                throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value")
            }
            return CategorySelectionDialogArgs(categories)
        }
    }
}
