/*
 * Loads the notification settings for the stored user id on creation and publishes them in
 * settings. updateNotification sends one key with its status as text, then runs the caller's
 * success or error action.
 */
package com.braderel.android.ui.menu.notificationsettings

import androidx.lifecycle.MutableLiveData
import app.model.support.NotificationSetting
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The signed-in user's notification settings (users/{id}/notification-settings), changed one key
 * at a time.
 */
@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    val preferenceManager: PreferenceManager,
) : BaseViewModel() {

    internal val settings = MutableLiveData<List<NotificationSetting>>()

    init {
        getNotificationSettings()
    }

    fun getNotificationSettings() {
        sendRequest(
            request = { userRepository.getNotificationSettings(preferenceManager.getUserId()) },
            onSuccess = { settings.postValue(it.settings) },
            onError = ::handleException,
        )
    }

    /** Sends one changed setting; [onSuccess] or [onError] runs after the answer. */
    fun updateNotification(key: String, type: String, status: Boolean, onSuccess: () -> Any?, onError: () -> Any?) {
        // Example: key k with status false sends the map {k: "false"}; type is not sent. On
        // failure the caller's onError runs before handleException.
        sendRequest(
            request = {
                userRepository.updateNotificationSettings(
                    preferenceManager.getUserId(),
                    mapOf(key to status.toString()),
                )
            },
            onSuccess = { onSuccess() },
            onError = {
                onError()
                handleException(it)
            },
        )
    }
}
