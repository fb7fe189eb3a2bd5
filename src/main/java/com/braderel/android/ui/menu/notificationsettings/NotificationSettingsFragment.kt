package com.braderel.android.ui.menu.notificationsettings

import androidx.fragment.app.viewModels
import app.databinding.CheckBoxBinding
import app.databinding.SwitchListBinding
import app.hilt.notifications.NotificationSettingsRefreshAction
import app.hilt.notifications.InjectableNotificationSettingsFragment
import app.list.SimpleListAdapter
import app.model.support.NotificationSetting
import app.messaging.MessagingUtil
import app.recipedetail.ui.ScreenCallbackDispatcher
import com.braderel.android.R

/**
 * Notification settings: one row per setting the server sends (a switch, its title and its
 * child settings); a change is sent at once.
 */
class NotificationSettingsFragment : InjectableNotificationSettingsFragment() {

    @JvmField
    var messagingUtils: MessagingUtil? = null

    public override val viewModel: NotificationSettingsViewModel by viewModels()

    private fun settingsBinding(): SwitchListBinding = binding as SwitchListBinding

    /** The master switch sets every setting to its new state. */
    override fun initListeners() {
        super.initListeners()
        settingsBinding().switchControl.setOnClickListener {
            NotificationSettingsRefreshAction(this, settingsBinding().switchControl.isChecked, 0).invoke()
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.settings.observe(viewLifecycleOwner) { showSettings() }
    }

    /** One row a setting, bound by the dispatcher's settings branch (switch, title, children). */
    fun showSettings() {
        if (!isInitializedBinding) return
        val adapter = SimpleListAdapter(R.layout.notification_settings_item)
        adapter.onBind = { list, itemBinding, position ->
            ScreenCallbackDispatcher(this, 24).invoke(list, itemBinding, position)
        }
        adapter.submitList(viewModel.settings.value.orEmpty())
        settingsBinding().recyclerView.adapter = adapter
        // The master switch is on while any setting is on.
        settingsBinding().switchControl.isChecked = viewModel.settings.value.orEmpty().any { it.status }
    }

    /**
     * Sets the setting under [key] (every setting when null) to [enabled]; with [all], their child
     * settings too (the master switch).
     */
    fun updateNotificationSettings(key: String?, enabled: Boolean, all: Boolean) {
        val settings = viewModel.settings.value.orEmpty().filter { key == null || it.key == key }
        (if (all) settings + settings.flatMap { it.childs } else settings).forEach { setting ->
            val previous = setting.status
            setting.status = enabled
            viewModel.updateNotification(setting.key, setting.type, enabled, { showSettings() }, { setting.status = previous; showSettings() })
        }
        showSettings()
    }

    /** A change that failed: the setting gets its old status back and its check box shows it. */
    fun updateSettingView(setting: NotificationSetting, binding: CheckBoxBinding) {
        setting.status = !setting.status
        binding.checkBox.isChecked = setting.status
    }
}
