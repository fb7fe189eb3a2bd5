/*
 * Wraps an item binding so the terms adapter can reach its views.
 */
package app.posts

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding

class TermViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
