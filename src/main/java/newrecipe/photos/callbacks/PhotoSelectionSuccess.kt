package newrecipe.photos.callbacks

import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem

/**
 * Carries the images together with tips, unlike Update.
 */
internal data class Success(
    val imageItems: List<ImageItem>,
    val tips: List<String>
) : PhotoSelectionState
