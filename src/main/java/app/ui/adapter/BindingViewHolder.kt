/*
 * Holds a ChipItemBindingBase so that code given this holder can reach the row's views.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipItemBindingBase

class BindingViewHolder(val binding: ChipItemBindingBase) : RecyclerView.ViewHolder(binding.root)
