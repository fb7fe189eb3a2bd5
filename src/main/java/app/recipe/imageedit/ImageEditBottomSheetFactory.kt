/*
 * Creates a new ImageEditBottomSheetFragment with no arguments on each call.
 */
package app.recipe.imageedit

import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment

class ImageEditBottomSheetFactory {
    fun newInstance(): ImageEditBottomSheetFragment = ImageEditBottomSheetFragment()
}
