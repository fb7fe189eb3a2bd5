package app.myrecipes.removedraft

import android.view.View
import com.braderel.android.ui.myrecipes.page.removedraftpost.RemoveDraftPostDialog

// Type 0 confirms the removal before closing; any other type only closes the dialog.
class RemoveDraftClickListener(private val dialog: RemoveDraftPostDialog, private val type: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // The action runs before dismiss, while the dialog is still attached.
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
            else -> dialog.dismiss()

        }

    }

}
