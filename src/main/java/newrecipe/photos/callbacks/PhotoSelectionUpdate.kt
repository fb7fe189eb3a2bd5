package newrecipe.photos.callbacks

import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem

/**
 * Carries only the images, with no tips, unlike PhotoSelectionSuccess.
 */
internal data class PhotoSelectionUpdate(val imageItems: List<ImageItem>) : PhotoSelectionState
