package com.braderel.android.ui.profile.dialogs.notification

import android.view.ViewGroup
import androidx.fragment.app.viewModels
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
        val root = binding.root as? ViewGroup ?: return
        root.getChildAt(0)?.setOnClickListener(SubscribeDialogClickListener(this, 0))
        root.getChildAt(1)?.setOnClickListener(SubscribeDialogClickListener(this, 1))
    }
}
