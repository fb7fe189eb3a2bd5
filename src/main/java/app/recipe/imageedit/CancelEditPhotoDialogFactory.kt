/*
 * Builds a CancelEditPhotoDialog from two callbacks, passing onStay and onExit through unchanged,
 * in that order.
 */
package app.recipe.imageedit

import com.braderel.android.ui.myrecipes.newrecipe.editphotos.CancelEditPhotoDialog

class CancelEditPhotoDialogFactory {
    fun newInstance(
        onStay: () -> Unit,
        onExit: () -> Unit
    ): CancelEditPhotoDialog = CancelEditPhotoDialog(onStay, onExit)
}
