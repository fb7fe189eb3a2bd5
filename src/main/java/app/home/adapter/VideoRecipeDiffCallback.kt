/*
 * DiffUtil item callback for VideoRecipePage lists, used by default in VideoRecipesPageAdapter.
 */
package app.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.braderel.android.ui.home.model.VideoRecipePage

class VideoRecipeDiffCallback : DiffUtil.ItemCallback<VideoRecipePage>() {
    /**
     * Identity and contents both use equals, so a changed page counts as a removal plus an
     * insertion, not an in-place update.
     */
    override fun areItemsTheSame(oldItem: VideoRecipePage, newItem: VideoRecipePage): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: VideoRecipePage, newItem: VideoRecipePage): Boolean {
        return oldItem == newItem
    }
}
