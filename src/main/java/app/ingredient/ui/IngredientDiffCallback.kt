/*
 * Treats rows with equal termId as the same item and rebinds one only when its old and new
 * Ingredient are unequal.
 */
package app.ingredient.ui

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.Ingredient

internal class IngredientDiffCallback : DiffUtil.ItemCallback<Ingredient>() {
  override fun areItemsTheSame(oldItem: Ingredient, newItem: Ingredient): Boolean =
    oldItem.termId == newItem.termId

  override fun areContentsTheSame(oldItem: Ingredient, newItem: Ingredient): Boolean =
    oldItem == newItem
}
