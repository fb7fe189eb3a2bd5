package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row that keeps the binding of its view. */
open class ViewBindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
