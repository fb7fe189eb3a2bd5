/*
 * Wraps the root of a ProgressItemBinding2 layout, and bind changes no view.
 */
package app.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressItemBinding2

class BlockViewHolder(binding: ProgressItemBinding2) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
    }
}
