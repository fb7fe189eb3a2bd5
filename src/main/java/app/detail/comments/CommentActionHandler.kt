/*
 * Reacts to a comment event with behaviour fixed by the action code given at construction, and the
 * second argument's type depends on that code. Both paths check login through the view model's
 * preferences and start the auth flow when logged out. Code 0 builds a popup menu and hands item
 * clicks to a MultiCallback holding the fragment and comment. Other codes call the fragment's
 * handleCommentAction, and when logged out they leave the comment, position and a pending flag on
 * the fragment.
 */
package app.detail.comments

import android.view.View
import app.callbacks3.MultiCallback
import app.localization.LocalizationManager
import app.prefs.AppPreferences
import app.support.PowerMenuHelper
import app.support.showAtLocationAccordingToScreenHeight
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem.MenuItemType
import com.braderel.domain.model.Comment
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem

/**
 * Handles comment events: action 0 opens the comment's menu at the clicked view,
 * any other action runs a position-based comment action that needs a logged-in user.
 */
class CommentActionHandler(
    private val fragment: RecipeDetailCommentsFragment,
    private val action: Int,
) : (Comment, Any) -> Unit {
    override fun invoke(comment: Comment, arg: Any) {
        when (action) {
            0 -> {
                // The cast throws ClassCastException if the caller passes anything but a View for
                // code 0.
                val view = arg as View
                if ((fragment.viewModel.preferenceManager as AppPreferences).isLogin()) {
                    val menuBuilder = PowerMenuHelper(fragment.requireActivity(), 0.6f)
                    val actions = comment.actions
                    // Delete is offered only when the comment carries actions that allow it; share
                    // and report are always added after it, in that order.
                    if (actions != null && actions.canDelete) {
                        menuBuilder.addItem(
                            CustomPowerMenuItem(null, LocalizationManager.getLocalize("MenuButton.delete"), MenuItemType.REMOVE),
                        )
                    }
                    menuBuilder.addItem(
                        CustomPowerMenuItem(null, LocalizationManager.getLocalize("MenuButton.share"), MenuItemType.SHARE),
                    )
                    menuBuilder.addItem(
                        CustomPowerMenuItem(null, LocalizationManager.getLocalize("MenuButton.report"), MenuItemType.REPORT),
                    )
                    val powerMenu = menuBuilder.create()
                    powerMenu.setOnMenuItemClickListener(MultiCallback(12, fragment, comment))
                    powerMenu.showAtLocationAccordingToScreenHeight(view)
                } else {
                    fragment.startAuthFlow()
                }
            }
            else -> {
                val position = arg as Int
                // These are stored before the login check, so the comment and position are already
                // on the fragment when the logged-out path sets the pending flag.
                fragment.pendingComment = comment
                fragment.pendingCommentPosition = position
                if ((fragment.viewModel.preferenceManager as AppPreferences).isLogin()) {
                    fragment.handleCommentAction(position, comment)
                } else {
                    fragment.startAuthFlow()
                    // Run the action once the user has logged in
                    fragment.hasPendingCommentAction = true
                }
            }
        }
    }
}
