/*
 * Holds an ItemBinding, which TermsAdapter fills with each row's value.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding

class TermsViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
