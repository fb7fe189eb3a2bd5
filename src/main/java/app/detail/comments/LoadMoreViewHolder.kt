/*
 * Shows a progress bar while loading, otherwise a load-more label that invokes the given action
 * when tapped.
 */
package app.detail.comments

import app.databinding.ProgressItemBinding
import image.setVisible

class LoadMoreViewHolder(private val binding: ProgressItemBinding) : BaseViewHolder(binding) {

    fun bind(item: CommentsLoadMore, onClickLoadMore: () -> Unit) {
        with(binding) {
            progressBar.setVisible(item.isLoading)
            textViewLoadMore.setVisible(!item.isLoading)
            textViewLoadMore.text = item.text
            // The listener is replaced on every bind, so it always calls the latest action.
            textViewLoadMore.setOnClickListener {
                onClickLoadMore.invoke()
            }
            // Asks the binding to re-evaluate all its expressions.
            invalidateAll()
        }
    }
}
