/*
 * Click handler for a DidYouSavedDialog button. Kind 0 runs the dialog's onConfirm and then
 * dismisses; any other kind only dismisses.
 */
package newrecipe.dialog

import android.view.View
import com.braderel.android.ui.myrecipes.newrecipe.util.DidYouSavedDialog

class DidYouSavedClickListener(private val dialog: DidYouSavedDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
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
