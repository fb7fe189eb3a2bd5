package com.braderel.android.ui.profile.dialogs.notification

import androidx.fragment.app.viewModels
import app.databinding.ProfileSubscribeNotificationBinding
import app.profile.hilt.ProfileSubscribeDialogBase
import app.profile.hilt.SubscribeDialogClickListener
import app.profile.hilt.SubscribeNotificationViewModel

/**
 * Asks whether to get notifications of the profile's new posts. Approving sends
 * "profileSubscribeNotification" with resultOk = true; the other button only closes the sheet.
 */
class ProfileSubscribeNotificationDialog : ProfileSubscribeDialogBase() {

    override val viewModel: SubscribeNotificationViewModel by viewModels()

    override fun initListeners() {
        super.initListeners()
        val dialogBinding = binding as ProfileSubscribeNotificationBinding
        dialogBinding.buttonApprove.setOnClickListener(SubscribeDialogClickListener(this, 0))
        dialogBinding.buttonCancel.setOnClickListener(SubscribeDialogClickListener(this, 1))
    }
}
