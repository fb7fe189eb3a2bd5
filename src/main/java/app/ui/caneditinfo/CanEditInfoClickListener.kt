/*
 * Click handler for the edit-info dialog: action 0 dismisses it, and any other action runs the
 * dialog's onActionClick.
 */
package app.ui.caneditinfo

import android.view.View
import com.braderel.android.ui.myrecipes.page.caneditinfo.CanEditInfoDialog

class CanEditInfoClickListener(
    val dialog: CanEditInfoDialog,
    val action: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (action) {
            0 -> dialog.dismiss()
            else -> dialog.onActionClick.invoke()
        }
    }
}
