/*
 * Wraps a ProgressItemBinding2 so its root view becomes the list item's view.
 */
package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressItemBinding2

class BindingViewHolder(binding: ProgressItemBinding2) : RecyclerView.ViewHolder(binding.root)
