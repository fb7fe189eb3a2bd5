/*
 * Shows ingredient chips and adds or removes them by submitting new lists to the ListAdapter diff.
 * Each change copies the current items, edits the copy and submits it, so the previously shown
 * list is left untouched. Chip close-icon taps go through ItemClickListener, built with the holder
 * and this adapter.
 */
package app.ingredient.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.ChipIngredientBinding
import app.ui.adapter.ItemClickListener
import com.braderel.domain.model.Ingredient

class ChipAdapter(val chipItemRemoveListener: ChipRemovalCallback) :
  ListAdapter<Ingredient, ChipViewHolder>(DIFF_CALLBACK) {
  companion object {

    private val DIFF_CALLBACK = ChipDiffCallback()
  }

  /**
   * The new chip goes first: with [A, B] shown, adding C submits [C, A, B].
   */
  fun addItem(item: Ingredient) {
    val updatedList = currentList.map { it.copy() }.toMutableList()
    updatedList.add(0, item)
    submitList(updatedList)
  }

  val listItems: List<Ingredient>
    get() = currentList

  /**
   * executePendingBindings applies the ingredient at once, so a recycled chip is updated before it
   * is drawn rather than a frame later.
   */
  override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
    holder.binding.let {
      it.setIngredientItem(currentList[position])
      it.executePendingBindings()
    }
  }

  fun removeItem(item: Ingredient) {
    val updatedList = currentList.map { it.copy() }.toMutableList()
    // Only the first copy with a matching termId is removed; an unknown termId still submits an
    // unchanged copy of the list.
    updatedList.firstOrNull { it.termId == item.termId }?.also { updatedList.remove(it) }
    submitList(updatedList)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ChipViewHolder =
    (DataBindingUtil.inflate<ChipIngredientBinding>( LayoutInflater.from(parent.context),
      R.layout.chip_ingredient, parent, false)
      )
      .let { ChipViewHolder(it) }
      .also {
        // The listener reports the chip's item; a detached chip (no position) reports nothing.
        it.binding.chip.setOnCloseIconClickListener(ItemClickListener(10, it, this))
      }
}
