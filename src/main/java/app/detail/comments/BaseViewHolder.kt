/*
 * Sealed base that passes each binding's root view to RecyclerView.ViewHolder.
 */
package app.detail.comments

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

sealed class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
