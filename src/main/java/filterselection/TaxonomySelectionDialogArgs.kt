/*
 * Navigation arguments holding one required Taxonomy; fromBundle delegates to a shared factory,
 * which throws if the value is missing or null.
 */
package filterselection

import android.os.Bundle
import com.braderel.domain.model.Taxonomy
import androidx.navigation.NavArgs

data class TaxonomySelectionDialogArgs(
    val taxonomy : Taxonomy
) : NavArgs {
    companion object {
        private val FACTORY : TaxonomySelectionDialogArgsFactory = TaxonomySelectionDialogArgsFactory()
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxonomySelectionDialogArgs {
            return FACTORY.fromBundle(bundle)
        }
    }
}
