/*
 * Shows checkable ingredient rows and reports taps as list positions. Submitted lists are copied
 * item by item, and unCheckItem edits a further copy. The objects shown before stay unchanged for
 * the diff.
 */
package app.ingredient.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.ItemIngredientCheckBinding
import com.braderel.domain.model.Ingredient

internal class IngredientListAdapter(
  private val onItemClickedListener: (Int) -> Unit
) : ListAdapter<Ingredient, IngredientItemHolder>(DIFF_CALLBACK) {
  companion object {
    private val DIFF_CALLBACK = IngredientSelectionDiffCallback()
  }



  override fun submitList(list: MutableList<Ingredient>?) {
    super.submitList(list?.map { it.copy() }?.toMutableList())
  }

  /**
   * The row is matched by equality with data, not by termId alone; when nothing matches, no list
   * is submitted.
   */
  fun unCheckItem(data: Ingredient) {
    if (currentList.contains(data)) {
      val updatedList = currentList.map { it.copy() }.toMutableList()
      updatedList[updatedList.indexOf(data)].isSelected = false
      submitList(updatedList)
    }
  }

  override fun onBindViewHolder(holder: IngredientItemHolder, position: Int) {
    holder.binding.let {
      // executePendingBindings applies the item now, before the row is drawn.
      it.ingredient = getItem(position)
      it.executePendingBindings()
    }

    // The listener is replaced on every bind and reads adapterPosition when tapped. It reports the
    // row's current position, or NO_POSITION once the row is removed.
    holder.binding.root.setOnClickListener { onItemClickedListener.invoke(holder.adapterPosition) }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): IngredientItemHolder {
    val binding: ItemIngredientCheckBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), R.layout.item_ingredient_check, parent, false
    )

    return IngredientItemHolder(binding)
  }

  /** Reports the row of item (matched by id) to the click listener. */
  fun onItemClicked(item: Ingredient) = onItemClickedListener.invoke(currentList.indexOfFirst { it.id == item.id })

}
