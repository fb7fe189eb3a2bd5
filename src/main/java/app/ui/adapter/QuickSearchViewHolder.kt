/*
 * Holds the chip_layout binding so the adapter can set chip text.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipLayoutBinding

class QuickSearchViewHolder(val binding: ChipLayoutBinding) : RecyclerView.ViewHolder(binding.root)
