/*
 * ViewHolder that draws one ImageItem on a recipe card. It loads the image, sets the localized
 * cover caption and picks the visible overlays from the item's status. On every bind it rebinds
 * its three click listeners to the current item.
 */
package app.recipe.imageselection

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecipeCardBinding
import app.detail.MultiActionClickListener
import app.localization.LocalizationManager
import app.ui2.loadImage
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus

class ImageItemViewHolder(private val adapter: ImageItemsAdapter, private val binding: ItemRecipeCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(imageItem: ImageItem) = with(binding) {
        imageFilterView.loadImage(imageItem.imageUri)

        caption.text = LocalizationManager.getLocalize("RecipePhoto.coverTitle")

        // UPLOADING shows the uploading overlay and spinner and hides the options button. ERROR
        // shows the error container and COVER shows the cover badge. Any other status leaves only
        // the options button.
        val isUploading = imageItem.status == ImageItemStatus.UPLOADING
        val isError = imageItem.status == ImageItemStatus.ERROR
        val isCover = imageItem.status == ImageItemStatus.COVER

        imageFilterViewUploading.isVisible = isUploading
        imageViewOptions.isVisible = !isUploading
        progressBarLoading.isVisible = isUploading
        layoutErrorContainer.isVisible = isError
        cardViewCoverPhoto.isVisible = isCover

        // Listeners are recreated on each bind so a recycled holder never acts on the item it
        // showed before.
        imageViewOptions.setOnClickListener(MultiActionClickListener(adapter, 6, this@ImageItemViewHolder, imageItem))
        imageFilterView.setOnClickListener(ImageItemClickListener(adapter,imageItem,ACTION_PREVIEW))
        actionButton.setOnClickListener(ImageItemClickListener(adapter,imageItem,ACTION_TRY_AGAIN))
    }

}
