/*
 * Keeps the checkable ingredient row binding that IngredientListAdapter fills and wires.
 */
package app.ingredient.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemIngredientCheckBinding

internal class IngredientItemHolder(val binding: ItemIngredientCheckBinding) :
  RecyclerView.ViewHolder(binding.root)
