/*
 * ListAdapter that shows VideoRecipePage items, each in a VideoRecipesPageViewHolder inflated from
 * recycler_binding_2. It diffs submitted lists with the given callback, VideoRecipeDiffCallback by
 * default, and passes the same onRecipeClick to every view holder it creates.
 */
package app.home.adapter

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.RecyclerBinding2
import com.braderel.android.R
import com.braderel.android.ui.home.model.VideoRecipePage
import com.braderel.android.ui.home.viewholder.VideoRecipesPageViewHolder
import com.braderel.domain.model.Post

class VideoRecipesPageAdapter constructor(
        private val onRecipeClick: (Post) -> Unit,
        diffCallback: DiffUtil.ItemCallback<VideoRecipePage> = VideoRecipeDiffCallback()
) : ListAdapter<VideoRecipePage, VideoRecipesPageViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: VideoRecipesPageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoRecipesPageViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. The !! throws a
        // NullPointerException if no binding comes back.
        val binding = DataBindingUtil.inflate<RecyclerBinding2>(LayoutInflater.from(parent.context), R.layout.recycler_binding_2, parent, false)!!
        return VideoRecipesPageViewHolder(binding, onRecipeClick)
    }
}
