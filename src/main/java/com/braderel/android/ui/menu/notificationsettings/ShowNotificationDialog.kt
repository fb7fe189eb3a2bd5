package com.braderel.android.ui.menu.notificationsettings

import app.hilt.notifications.InjectableShowNotificationDialog
import com.braderel.android.core.BaseViewModel

/**
 * Asks the user to allow notifications for the app.
 */
class ShowNotificationDialog : InjectableShowNotificationDialog() {
    override val viewModel: BaseViewModel = BaseViewModel()
}
