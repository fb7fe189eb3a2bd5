/*
 * Holds the suggested_user_item binding for binding user rows and avatars.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestedUserItemBinding

class SuggestedUserViewHolder(val binding: SuggestedUserItemBinding) :
    RecyclerView.ViewHolder(binding.root)
