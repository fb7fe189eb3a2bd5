package com.braderel.android.ui.menu.notificationsettings

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxBinding
import app.databinding.NotificationSettingsItemBinding
import app.hilt.notifications.InjectableNotificationSettingsFragment
import app.model.support.NotificationSetting
import app.messaging.MessagingUtil

/**
 * Notification settings: one switch per setting the server sends; a change is sent at once.
 */
class NotificationSettingsFragment : InjectableNotificationSettingsFragment() {

    @JvmField
    var messagingUtils: MessagingUtil? = null

    public override val viewModel: NotificationSettingsViewModel by viewModels()

    private fun settingsBinding(): NotificationSettingsItemBinding = binding as NotificationSettingsItemBinding

    override fun initViews() {
        super.initViews()
        settingsBinding().setViewModel(viewModel)
        settingsBinding().recyclerViewChildren.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeData() {
        super.observeData()
        viewModel.settings.observe(viewLifecycleOwner) { showSettings() }
    }

    fun showSettings() {
        if (!isInitializedBinding) return
        val list = viewModel.settings.value.orEmpty()
        settingsBinding().recyclerViewChildren.adapter = SettingsAdapter(list)
    }

    /** Sets every setting to [enabled] (the master switch). */
    fun updateNotificationSettings(key: String?, enabled: Boolean, all: Boolean) {
        viewModel.settings.value.orEmpty().filter { key == null || it.key == key }.forEach { setting ->
            setting.status = enabled
            viewModel.updateNotification(setting.key, setting.type, enabled, { showSettings() }, { showSettings() })
        }
    }

    private inner class SettingsAdapter(val items: List<NotificationSetting>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = SwitchCompat(parent.context)
            row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as SwitchCompat
            val setting = items[position]
            row.text = setting.label
            row.setOnCheckedChangeListener(null)
            row.isChecked = setting.status
            row.setOnCheckedChangeListener { _, checked ->
                setting.status = checked
                viewModel.updateNotification(setting.key, setting.type, checked, { Unit },
                    NotificationSettingsCallback(setting, this@NotificationSettingsFragment, row, 0))
            }
        }
    }

    /** A change that failed: the setting gets its old status back and its check box shows it. */
    fun updateSettingView(setting: NotificationSetting, binding: CheckBoxBinding) {
        setting.status = !setting.status
        binding.checkBox.isChecked = setting.status
    }
}
