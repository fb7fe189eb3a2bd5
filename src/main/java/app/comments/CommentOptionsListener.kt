/*
 * Runs two-argument callbacks for a comment, always casting the first argument to Comment. Code 0
 * builds a popup menu anchored at a view: delete only for the comment's author, then share and
 * report, with item clicks routed to a MultiCallback built with code 18, the dialog and the
 * comment. Any other code stores the comment and its position as the dialog's reply target before
 * checking login, so that state is set even when the user must sign in first.
 */
package app.comments

import android.view.View
import app.callbacks3.MultiCallback
import app.localization.LocalizationManager
import app.prefs.AppPreferences
import app.support.PowerMenuHelper
import app.support.showAtLocationAccordingToScreenHeight
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import com.braderel.domain.model.Comment

class CommentOptionsListener(val dialog: TrierCommentsDialog, val actionType: Int) : (Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?) {
        val comment = param1 as Comment
        when (actionType) {
            0 -> {
                val anchor = param2 as View
                if ((dialog.viewModel.preferenceManager as AppPreferences).isLogin()) {
                    val powerMenuHelper = PowerMenuHelper(dialog.requireActivity(), 0.6f)
                    // Only the comment's own author may delete it.
                    if (comment.author.id == (dialog.viewModel.preferenceManager as AppPreferences).getUserId()) {
                        // Items are added in the order delete, share, report, so delete comes
                        // first when present.
                        val deleteItem = CustomPowerMenuItem(
                            null, LocalizationManager.getLocalize("MenuButton.delete"),
                            CustomPowerMenuItem.MenuItemType.REMOVE
                        )
                        powerMenuHelper.addItem(deleteItem)
                    }
                    val shareItem = CustomPowerMenuItem(
                        null, LocalizationManager.getLocalize("MenuButton.share"),
                        CustomPowerMenuItem.MenuItemType.SHARE
                    )
                    powerMenuHelper.addItem(shareItem)

                    val reportItem = CustomPowerMenuItem(
                        null, LocalizationManager.getLocalize("MenuButton.report"),
                        CustomPowerMenuItem.MenuItemType.REPORT
                    )
                    powerMenuHelper.addItem(reportItem)

                    // The menu is created only after every item is added, so it contains all of
                    // them.
                    val powerMenu = powerMenuHelper.create()
                    powerMenu.setOnMenuItemClickListener(MultiCallback(18, dialog, comment))
                    powerMenu.showAtLocationAccordingToScreenHeight(anchor)
                } else {
                    // Unlike the reply path below, this path does not set pendingAuthAction.
                    dialog.startAuthFlow()
                }
            }
            else -> {
                val position = param2 as Int
                dialog.replyTarget = comment
                dialog.replyPosition = position
                if ((dialog.viewModel.preferenceManager as AppPreferences).isLogin()) {
                    dialog.showCommentOptions(position, comment)
                } else {
                    dialog.startAuthFlow()
                    dialog.pendingAuthAction = true
                }
            }
        }
    }
}
