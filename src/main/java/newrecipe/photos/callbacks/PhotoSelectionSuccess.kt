package newrecipe.photos.callbacks

import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem

/**
 * Carries the images together with tips, unlike PhotoSelectionUpdate.
 */
internal data class PhotoSelectionSuccess(
    val imageItems: List<ImageItem>,
    val tips: List<String>
) : PhotoSelectionState
