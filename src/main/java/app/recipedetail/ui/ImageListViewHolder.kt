package app.recipedetail.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBindingBase
import app.decoration.BottomSpacingDecoration
import app.list.SimpleListAdapter
import app.ui2.toPx
import com.braderel.android.R
import com.braderel.domain.model.Image

class ImageListViewHolder(
    val binding: RecyclerBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = SimpleListAdapter(R.layout.row_simple_image)

    fun onBind(postImages: List<Image>) {
        binding.run {
            // Setup runs once per holder, so the decoration is not stacked again; the list is
            // submitted on every bind.
            if (recyclerView.adapter == null) {
                adapter.onBind = ItemBinder(0)
                recyclerView.adapter = adapter
                val decoration = BottomSpacingDecoration(12.toPx.toInt())
                recyclerView.addItemDecoration(decoration)
            }
            adapter.submitList(postImages)
        }
    }
}
