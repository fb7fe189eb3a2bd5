/*
 * Shows FilterChild rows in a RecyclerView, each inflated from CheckableRowBindingBase; tapping a
 * row passes its filter to onItemSelected.
 */
package filterselection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.CheckableRowBindingBase
import com.braderel.domain.model.FilterChild

class FilterChipAdapter constructor(val context: Context, val onItemSelected : (FilterChild) -> Unit) : ListAdapter<FilterChild, FilterChipViewHolder>(DIFF_CALLBACK) {

    /**
     * Rows match by value, but contents never compare equal, so each matching row is rebound
     * whenever a new list is submitted.
     */
    companion object {
        /**
         * Diff check callback
         *
         * **/
        private val DIFF_CALLBACK = FilterChildDiffCallback()
    }

    override fun onBindViewHolder(holder: FilterChipViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChipViewHolder {
        val binding = CheckableRowBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the adapter to reach its context and callback.
        return FilterChipViewHolder(this, binding)
    }

}
