/*
 * Matches taxonomy items by title and always reports their contents as changed, so each matched
 * item is rebound on every list update.
 */
package app.myrecipes.newrecipe

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.Taxonomy

/** DiffUtil callback for Taxonomy items. */
class TaxonomyDiffCallback : DiffUtil.ItemCallback<Taxonomy>() {
    override fun areItemsTheSame(oldItem: Taxonomy, newItem: Taxonomy): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: Taxonomy, newItem: Taxonomy): Boolean =
        false
}
