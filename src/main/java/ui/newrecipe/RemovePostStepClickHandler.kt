/*
 * Button listener for the remove-step dialog. Variant 0 runs onConfirm before dismissing, so the
 * callback fires while the dialog is still shown; other variants only dismiss.
 */
package ui.newrecipe

import android.view.View
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.RemovePostStepDialog

class RemovePostStepClickHandler(private val dialog: RemovePostStepDialog, private val variant: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (variant) {
            0 -> {
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }

    }

}
