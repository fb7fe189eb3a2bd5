/*
 * Keeps an ingredient row's binding, whose root and name view the adapter uses.
 */
package app.ingredient.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IngredientItemBinding

internal class IngredientCheckViewHolder(val binding: IngredientItemBinding) :
  RecyclerView.ViewHolder(binding.root)
