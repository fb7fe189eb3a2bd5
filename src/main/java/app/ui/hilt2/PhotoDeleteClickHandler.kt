/*
 * Acts as a View click callback for PhotoDeleteDialog, chosen by mode. Mode 0 runs the dialog's
 * onDeleteConfirmed and then dismisses it, and any other mode only dismisses.
 */
package app.ui.hilt2

import android.view.View
import com.braderel.android.ui.detail.triers.detail.PhotoDeleteDialog

class PhotoDeleteClickHandler(
    private val dialog: PhotoDeleteDialog,
    private val mode: Int,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        when (mode) {
            0 -> { dialog.onDeleteConfirmed.invoke(); dialog.dismiss() }
            else -> dialog.dismiss()
        }
    }
}
