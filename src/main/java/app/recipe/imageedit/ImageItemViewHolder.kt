/*
 * Binds one ImageItem into its grid cell, showing the uploading indicator or the options button
 * depending on the item's status. It stores the holder's adapter position on the item for the
 * adapter's Remove path. For NORMAL items it also loads the image, wires the options click, and
 * starts the adapter's shine animation when this position is the one the adapter marked.
 */
package app.recipe.imageedit

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageFilterBindingBase
import app.detail.MultiActionClickListener
import app.ui.shared.LambdaSwitch
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus

class ImageItemViewHolder(
    private val adapter: ImageItemAdapter,
    private val binding: ImageFilterBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageItem: ImageItem) {
        with(binding) {
            // Both visibilities are set on every bind, so a recycled holder does not keep the
            // previous item's state. Any status other than UPLOADING or NORMAL hides both views.
            imageViewUploading.visibility =
                if (imageItem.status == ImageItemStatus.UPLOADING) View.VISIBLE else View.GONE
            imageViewOptions.visibility =
                if (imageItem.status == ImageItemStatus.NORMAL) View.VISIBLE else View.GONE
            // The adapter's Remove path reads this value, so it is refreshed on each bind.
            imageItem.listPosition = absoluteAdapterPosition
            when (imageItem.status) {
                ImageItemStatus.UPLOADING -> {
                }

                ImageItemStatus.NORMAL -> {
                    // The stored string is parsed as a Uri and set directly on the image view.
                    val uri = Uri.parse(imageItem.imageUri)
                    mImageFilter.setImageURI(uri)
                    imageViewOptions.setOnClickListener(
                        MultiActionClickListener(adapter, 1, this@ImageItemViewHolder, imageItem)
                    )
                    // Only the holder whose position equals animatedPosition starts the shine over
                    // shineView.
                    if (absoluteAdapterPosition == adapter.animatedPosition) {
                        adapter.animateShining(shineView, LambdaSwitch(adapter, 11))
                    }
                }

                else -> {
                }
            }
        }
    }
}
