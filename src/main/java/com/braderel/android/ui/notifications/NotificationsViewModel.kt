/*
 * Loads the unfiltered first page of notifications once, on creation, and only for a logged-in
 * user. It publishes that page so the fragment can build one tab per filter. readAllNotifications
 * runs the caller's callback after the server confirms.
 */
package com.braderel.android.ui.notifications

import androidx.lifecycle.MutableLiveData
import api.response.NotificationResponse
import app.repository.NotificationRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The notifications tab: the first page of screens/notifications gives the filter tabs; "read all"
 * marks every notification read.
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    val preferenceManager: PreferenceManager,
) : BaseViewModel() {

    val notificationResponse = MutableLiveData<NotificationResponse>()

    val isLoading = MutableLiveData<Boolean>()

    var lastSelectedTabIndex: Int = 0

    init {
        // Runs as the view model is created, so the fragment gets the response without asking for
        // it.
        getNotifications()
    }

    fun getNotifications() {
        // A logged-out user sends no request, and isLoading keeps its unset value.
        if (!preferenceManager.isLogin()) return
        isLoading.value = true
        // On success, postValue delivers the response to observers on the main thread later, while
        // isLoading is cleared at once. On failure, isLoading is cleared before the error is
        // handled.
        sendRequest(
            request = { notificationRepository.getNotifications(null, 1) },
            onSuccess = {
                notificationResponse.postValue(it)
                isLoading.value = false
            },
            onError = {
                isLoading.value = false
                handleException(it)
            },
        )
    }

    /** Marks every notification read on the server, then runs [onRead]. */
    fun readAllNotifications(onRead: () -> Any?) {
        sendRequest(
            request = { notificationRepository.readAllNotifications() },
            onSuccess = { onRead() },
            onError = ::handleException,
        )
    }
}
