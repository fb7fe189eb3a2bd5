/*
 * Shows taxonomies in a list, creating a TaxonomyViewHolder for every view type and binding the
 * item at each position. Each holder gets this adapter, so its clicks reach onItemClick.
 */
package app.myrecipes.newrecipe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitledHeaderBinding
import com.braderel.domain.model.Taxonomy

/** Adapter class for taxonomy list. */
class TaxonomyAdapter(
    val onItemClick: (Taxonomy) -> Unit,
) : ListAdapter<Taxonomy, RecyclerView.ViewHolder>(TaxonomyAdapterCompanion.DIFF_CALLBACK) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is TaxonomyViewHolder -> {
                val taxonomy = getItem(position)
                holder.bind(taxonomy)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = TaxonomyViewHolder(
        binding = TitledHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        adapter = this,
    )

    /**
     * Replaces the data of items whose slug matches and copies every other item, so submitList
     * gets a list of new instances; with list [a, b] and b's slug, only b takes the new data.
     */
    fun updateTaxonomy(taxonomy: Taxonomy) = submitList(currentList.map {
        if (it.slug == taxonomy.slug) it.copy(data = taxonomy.data) else it.copy()
    })
}
