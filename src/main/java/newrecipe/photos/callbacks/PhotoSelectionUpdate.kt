package newrecipe.photos.callbacks

import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem

/**
 * Carries only the images, with no tips, unlike Success.
 */
internal data class Update(val imageItems: List<ImageItem>) : PhotoSelectionState
