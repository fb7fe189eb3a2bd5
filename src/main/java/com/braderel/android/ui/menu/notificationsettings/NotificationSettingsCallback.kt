package com.braderel.android.ui.menu.notificationsettings

import app.model.support.NotificationSetting

/**
 * Runs when a settings change fails: the setting gets its old status back and the list is redrawn.
 */
internal class NotificationSettingsCallback(
    private val setting: NotificationSetting,
    private val fragment: NotificationSettingsFragment,
    private val binding: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        setting.status = !setting.status
        fragment.showSettings()
        return Unit
    }
}
