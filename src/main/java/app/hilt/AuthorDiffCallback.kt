/*
 * Lets a ListAdapter diff author lists, treating two authors as one item only when they are fully
 * equal.
 */
package app.hilt

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.Author

class AuthorDiffCallback : DiffUtil.ItemCallback<Author>() {
    override fun areItemsTheSame(oldItem: Author, newItem: Author): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Author, newItem: Author): Boolean =
        oldItem == newItem
}
