/*
 * Shows a CommentsHeader's title in a single text view.
 */
package app.detail.comments

import app.databinding.TextOnlyBinding

class CommentsHeaderViewHolder(private val binding: TextOnlyBinding) : BaseViewHolder(binding) {

    fun bind(commentsHeader: CommentsHeader) {
        binding.textView.text = commentsHeader.title
    }
}
