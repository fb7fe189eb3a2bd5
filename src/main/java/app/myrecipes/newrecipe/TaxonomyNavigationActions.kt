/*
 * Builds the directions that open the taxonomy selection dialog, carrying the given taxonomy.
 */
package app.myrecipes.newrecipe

import androidx.navigation.NavDirections
import com.braderel.domain.model.Taxonomy

/**
 * Navigation actions for Taxonomy.
 */
object TaxonomyNavigationActions {
    fun toTaxonomySelectionDialog(taxonomy: Taxonomy): NavDirections {
        return TaxonomySelectionAction(taxonomy)
    }
}
