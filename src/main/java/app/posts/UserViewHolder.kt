/*
 * Wraps a suggested-user binding so the adapter can fill its views.
 */
package app.posts

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestedUserItemBinding

class UserViewHolder(val binding: SuggestedUserItemBinding) : RecyclerView.ViewHolder(binding.root)
