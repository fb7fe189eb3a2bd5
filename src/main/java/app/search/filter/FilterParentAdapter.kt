/*
 * Renders filter sections in two row layouts. Ingredient sections get a chip-group holder wired to
 * the delete and open-dialog callbacks, and all other sections get a section holder wired to the
 * selection callback. submitList drops sections with an empty label, so positions index the
 * filtered list.
 */
package app.search.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipGroupBinding
import app.databinding.SectionContentBinding
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterOptionType
import com.braderel.domain.model.FilterParent

class FilterParentAdapter(
    var login: Boolean,
    private val onFilterSelected: (FilterParent, FilterChild) -> Unit,
    private val onDeleteIngredient: (FilterParent, FilterChild) -> Unit,
    private val onOpenIngredientsDialog: (FilterParent) -> Unit
) : ListAdapter<FilterParent, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

companion object {
        private val DIFF_CALLBACK = FilterParentDiffCallback()
    }


    /**
     * login is read at bind time and passed as the multiple argument, so changing it reaches only
     * rows bound afterwards.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterParentViewHolder -> holder.bind(item = currentList[position])
            is FilterParentViewHolder2 -> holder.bind(item = currentList[position], multiple = login)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // INGREDIENT maps to 2 and every other type to 1, and onCreateViewHolder must test the
        // same numbers.
        return when(currentList[position].type){
            FilterOptionType.INGREDIENT -> 2
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            FilterParentViewHolder(
                ChipGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onDeleteIngredient, onOpenIngredientsDialog
            )
        } else FilterParentViewHolder2(
            SectionContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onFilterSelected)
    }

    override fun submitList(list: List<FilterParent>?) {
        // Filtering builds a new list on each call, so the diff runs even when the caller passes
        // the same list instance.
        super.submitList(list?.filter { it.label.isNotEmpty() })
    }

}
