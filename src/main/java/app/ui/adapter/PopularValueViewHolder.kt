/*
 * Holds the chip_item binding so the adapter can rebind recycled rows.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipItemBinding

class PopularValueViewHolder(val binding: ChipItemBinding) : RecyclerView.ViewHolder(binding.root)
