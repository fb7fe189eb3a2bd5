/*
 * Rebuilds TaxonomySelectionDialogArgs from a Bundle or a SavedStateHandle under the key
 * "taxonomy". Both paths throw IllegalArgumentException when the key is absent or holds null, so
 * any returned object has a non-null taxonomy.
 */
package filterselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.braderel.domain.model.Taxonomy
import java.io.Serializable

class TaxonomySelectionDialogArgsFactory {
    fun fromBundle(bundle: Bundle): TaxonomySelectionDialogArgs {
        // Lets the Bundle find the Taxonomy class when it unparcels the stored value.
        bundle.setClassLoader(TaxonomySelectionDialogArgs::class.java.getClassLoader())
        val __taxonomy : Taxonomy?
        if (bundle.containsKey("taxonomy")) {
            // Tests the Taxonomy class, not the stored value, so the outcome is the same on every
            // call; if Taxonomy is neither Parcelable nor Serializable, every call with the key
            // present throws.
            if (Parcelable::class.java.isAssignableFrom(Taxonomy::class.java) ||
                    Serializable::class.java.isAssignableFrom(Taxonomy::class.java)) {
                // A stored value of another type fails this cast with ClassCastException; null
                // passes and is rejected below.
                __taxonomy = bundle.get("taxonomy") as Taxonomy?
            } else {
                throw UnsupportedOperationException(Taxonomy::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__taxonomy == null) {
                throw IllegalArgumentException("Argument \"taxonomy\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"taxonomy\" is missing and does not have an android:defaultValue")
        }
        return TaxonomySelectionDialogArgs(__taxonomy)
    }

    /**
     * Same checks as fromBundle, without the class-loader step.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaxonomySelectionDialogArgs {
        val __taxonomy : Taxonomy?
        if (savedStateHandle.contains("taxonomy")) {
            if (Parcelable::class.java.isAssignableFrom(Taxonomy::class.java) ||
                    Serializable::class.java.isAssignableFrom(Taxonomy::class.java)) {
                __taxonomy = savedStateHandle.get<Taxonomy?>("taxonomy")
            } else {
                throw UnsupportedOperationException(Taxonomy::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__taxonomy == null) {
                throw IllegalArgumentException("Argument \"taxonomy\" is marked as non-null but was passed a null value")
            }
        } else {
            throw IllegalArgumentException("Required argument \"taxonomy\" is missing and does not have an android:defaultValue")
        }
        return TaxonomySelectionDialogArgs(__taxonomy)
    }
}
