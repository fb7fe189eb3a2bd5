/*
 * Recycler holder that only wraps an ImageOverlayBinding's root view.
 */
package app.feed

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageOverlayBinding

class BindingViewHolder(
    binding: ImageOverlayBinding
) : RecyclerView.ViewHolder(binding.root)
