/*
 * Navigation directions to the taxonomy selection dialog. Each read of arguments puts the taxonomy
 * into a fresh bundle under the key "taxonomy".
 */
package app.myrecipes.newrecipe

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.domain.model.Taxonomy
import java.io.Serializable

/**
 * Navigation action for taxonomy selection.
 */
data class TaxonomySelectionAction(val taxonomy: Taxonomy) : NavDirections {
    override val actionId: Int = com.braderel.android.R.id.toTaxonomySelectionDialog
    override val arguments: Bundle get() {
        val bundle = Bundle()
        when {
            // The Parcelable check runs first, so a Taxonomy that is also Serializable is stored
            // as Parcelable; a type that is neither makes reading arguments throw
            // UnsupportedOperationException.
            Parcelable::class.java.isAssignableFrom(Taxonomy::class.java) ->
                bundle.putParcelable("taxonomy", taxonomy as android.os.Parcelable)
            Serializable::class.java.isAssignableFrom(Taxonomy::class.java) ->
                bundle.putSerializable("taxonomy", taxonomy as java.io.Serializable)
            else -> throw UnsupportedOperationException(Taxonomy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    override fun toString(): String = "ToTaxonomySelectionDialog(taxonomy=$taxonomy)"
}
