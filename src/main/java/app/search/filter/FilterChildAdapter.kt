/*
 * Lists filter children as star rows for a TIME filter or as checkbox rows otherwise. Both row
 * holders call back through this adapter's onFilterSelected on a tap, and FilterChildDiffCallback
 * decides which rows rebind after submitList.
 */
package app.search.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableRowBindingBase
import app.databinding.ConstraintTextBinding
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterOptionType

class FilterChildAdapter(
    val multiple: Boolean,
    val filterType: FilterOptionType,
    val onFilterSelected: (FilterChild) -> Any?,
) : ListAdapter<FilterChild, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 2 is used only for TIME filters; any other value gets the checkbox row.
        if (viewType == 2) {
            val viewBinding = ConstraintTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TimeFilterChildViewHolder(this, viewBinding)
        } else {
            val binding = CheckableRowBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChildFilterViewHolder(this, binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TimeFilterChildViewHolder) {
            val item = currentList[position]
            // The position is passed on because it sets how many stars the row shows.
            holder.bind(item, position)
        } else if (holder is ChildFilterViewHolder) {
            val item = currentList[position]
            holder.bind(item)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Depends on the filter type, not the position, so every row in one adapter is the same
        // kind.
        return if (filterType == FilterOptionType.TIME) 2 else 1
    }

    companion object {
        private val DIFF_CALLBACK = FilterChildDiffCallback()
    }
}
