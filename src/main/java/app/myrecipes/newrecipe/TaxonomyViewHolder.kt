/*
 * Binds one taxonomy row: its icon, title, localized hint and a debounced click that calls the
 * adapter's onItemClick with this taxonomy. The row shows either the selected entries' titles or
 * the hint, never both, depending on which data entries are selected.
 */
package app.myrecipes.newrecipe

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitledHeaderBinding
import app.localization.LocalizationManager
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.loadWithFileName
import app.ui2.show
import com.braderel.domain.model.Taxonomy

/** ViewHolder for Taxonomy items. */
class TaxonomyViewHolder(
    private val adapter: TaxonomyAdapter,
    private val binding: TitledHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(taxonomy: Taxonomy) {
        val icon = taxonomy.icon.icon
        // With a null icon the image view is cleared, so a recycled holder does not keep its earlier
        // image.
        if (icon != null) {
            binding.imageViewTaxonomyIcon.loadWithFileName(icon)
        } else {
            binding.imageViewTaxonomyIcon.setImageDrawable(null)
        }
        binding.detailView.text = taxonomy.title
        binding.textViewHint.text = LocalizationManager.getLocalize("RecipeCategory.Select")
        // The listener is set again on every bind, so a recycled holder reports the taxonomy it
        // now shows.
        binding.linearLayoutTextContainer.clickWithDebounce { adapter.onItemClick(taxonomy) }

        val filtered = taxonomy.data.filter { it.isSelected }
        if (filtered.isNotEmpty()) {
            binding.textViewSelection.show()
            binding.textViewHint.hide()
            // Titles of selected entries are joined in list order, so selected entries A and B
            // read "A, B".
            binding.textViewSelection.text = filtered.joinToString(", ") { it.title }
        } else {
            binding.textViewHint.show()
            binding.textViewSelection.hide()
        }
    }
}
