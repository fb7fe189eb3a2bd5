/*
 * Handles three TriersDetailDialog actions by mode, and each mode takes a differently typed
 * argument. Mode 0 takes a page position and toggles the overlay controls. Mode 1 takes a View and
 * opens the comments dialog. Any other mode takes a View and shows a popup menu anchored to it.
 * The argument is cast without a check, so passing the wrong type for a mode throws
 * ClassCastException. All state is read from the dialog's binding and viewModel.
 */
package app.ui.hilt2

import android.view.View
import app.callbacks2.ListenerAdapter
import app.localization.LocalizationManager
import app.recipedetail.ui.ResultCallback
import app.support.PowerMenuHelper
import app.support.showAtLocationAccordingToScreenHeight
import app.ui2.setFragmentResultListener
import app.ui2.toggle
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem.MenuItemType
import com.braderel.domain.model.apienums.MessageType
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem

class TriersDetailActionHandler(
    private val dialog: TriersDetailDialog,
    private val mode: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val position = p1 as Int
                dialog.binding.constraintLayoutComment.toggle()
                // The share icon is not toggled on the last photo. For example, with 5 photos,
                // position 4 skips it and positions 0 to 3 toggle it. When userPhotoList is null,
                // lastIndex is null, so the comparison is unequal and the icon toggles.
                if (position != (dialog.viewModel.userPhotoList.value?.lastIndex)) {
                    dialog.binding.shareIcon.toggle()
                }
                // The back icon is not toggled on the first photo, position 0.
                if (position != 0) dialog.binding.backIcon.toggle()
            }
            1 -> {
                val view = p1 as View
                // Comments are only opened for an approved photo
                val userPhoto = dialog.viewModel.userPhoto.value?.takeIf { it.isApproved }
                if (userPhoto != null) {
                    // The result listener is registered before navigating, so a result the
                    // comments dialog sets under "triersCommentsRequestKey" reaches ResultCallback
                    // mode 2 together with this photo.
                    dialog.setFragmentResultListener("triersCommentsRequestKey", ResultCallback(2, userPhoto, dialog))
                    val navDirection = MainNavGraphDirections.actionTriersDetailDialogToTrierCommentsDialog(
                        dialog.viewModel.author,
                        userPhoto.activityId,
                        dialog.viewModel.title,
                        userPhoto.commentCount
                    )
                    dialog.navigate(navDirection)
                    return
                }
                // Reached when there is no current photo or the current photo is not approved, so
                // no navigation happens.
                dialog.viewModel.showMessage(MessageType.ERROR, dialog.unapprovedPhotoMessage.value)
            }
            else -> {
                val view = p1 as View
                val activity = dialog.requireActivity()
                val powerMenuHelper = PowerMenuHelper(activity, 0.6f)
                // Only the photo's author may delete it
                if (dialog.viewModel.userPhoto.value?.author?.id == dialog.viewModel.preferenceManager.getUserId()) {
                    powerMenuHelper.addItem(CustomPowerMenuItem(null,
                        LocalizationManager.getLocalize("MenuButton.delete"), MenuItemType.REMOVE))
                }
                // Items appear in the order they are added: delete first when allowed, then share,
                // then report.
                powerMenuHelper.addItem(CustomPowerMenuItem(null,
                    LocalizationManager.getLocalize("MenuButton.share"), MenuItemType.SHARE))
                powerMenuHelper.addItem(CustomPowerMenuItem(null,
                    LocalizationManager.getLocalize("MenuButton.report"), MenuItemType.REPORT))
                val powerMenu = powerMenuHelper.create()
                powerMenu.setOnMenuItemClickListener(ListenerAdapter(dialog, 28))
                powerMenu.showAtLocationAccordingToScreenHeight(view)
            }
        }
    }
}
