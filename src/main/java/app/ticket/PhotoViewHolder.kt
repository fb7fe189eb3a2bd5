/*
 * Keeps the inflated card binding so the adapter can reach the tile's views when binding.
 */
package app.ticket

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding

class PhotoViewHolder(adapter: PhotoAdapter, binding: CardImageBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    val binding: CardImageBinding = binding
}
