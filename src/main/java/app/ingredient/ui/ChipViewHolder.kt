/*
 * Keeps a chip's binding for the adapter to bind and wire.
 */
package app.ingredient.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipIngredientBinding

class ChipViewHolder(val binding: ChipIngredientBinding) :
  RecyclerView.ViewHolder(binding.root)
