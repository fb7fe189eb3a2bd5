/*
 * Shows selectable ingredient rows and marks them checked or unchecked by rebuilding the list.
 * submitList copies every item before handing the list on, and checkItems and unCheckItem also
 * edit copies. The objects in the list shown before stay unchanged, so the diff compares the old
 * state with the new. Row taps report the holder's position and the row's name view.
 */
package app.ingredient.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.IngredientItemBinding
import com.braderel.domain.model.Ingredient

internal class IngredientCheckAdapter(
  private val onItemClickedListener: (Int, View) -> Unit
) : ListAdapter<Ingredient, IngredientCheckViewHolder>(DIFF_CALLBACK) {
  companion object {
    private val DIFF_CALLBACK = IngredientDiffCallback()
  }

  /**
   * Sets isSelected on rows whose termId is in listItems and leaves the other rows as they are.
   * Rows that share a termId collapse into one, the last of them.
   */
  fun checkItems(listItems: MutableList<Ingredient>) {
    val copiesByTermId = currentList.map { it.copy() }.toMutableList().associateBy { it.termId }
    val selectedByTermId = listItems.toMutableSet().associateBy { it.termId }

    copiesByTermId.forEach {
      if (selectedByTermId.containsKey(it.key))
        it.value.isSelected = true
    }

    submitList(copiesByTermId.values.toMutableList())
  }


  override fun submitList(list: MutableList<Ingredient>?) {
    super.submitList(list?.map { it.copy() }?.toMutableList())
  }

  fun unCheckItem(data: Ingredient) {
    currentList.firstOrNull { it.termId == data.termId }?.also {
      val updatedList = currentList.map { item -> item.copy() }.toMutableList()
      // indexOf finds the copy because the copy compares equal to the original row.
      updatedList[updatedList.indexOf(it)].isSelected = false
      submitList(updatedList)
    }
  }

  override fun onBindViewHolder(holder: IngredientCheckViewHolder, position: Int) {
    holder.binding.setIngredient(currentList[position])
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): IngredientCheckViewHolder {
    val binding = IngredientItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )

    return IngredientCheckViewHolder(binding).also {
      // adapterPosition is read at tap time, so a row that is being removed can report
      // NO_POSITION.
      it.binding.root.setOnClickListener { _ -> onItemClickedListener.invoke(it.adapterPosition, binding.nameText) }
    }
  }

}
