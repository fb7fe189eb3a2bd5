/*
 * Keeps one filter's notification list and its page counter. fetchExtras reads the filter from the
 * arguments and runs refreshPage. refreshPage and loadMoreNotifications both go through load,
 * which either replaces the list or appends to it, and stops paging at the first empty page.
 * Clicked rows and read-all rows are marked read in place.
 */
package com.braderel.android.ui.notifications.page

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notifications3.EventBus
import app.notifications3.NotificationRead
import app.notifications3.SetNotificationCount
import app.repository.NotificationRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.response.Notification
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One tab of the notifications screen: the notifications of one filter (component), page by page.
 */
@HiltViewModel
class NotificationPageViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository,
    val preferenceManager: PreferenceManager,
    private val eventBus: EventBus,
) : BaseViewModel() {

    var component: String? = null

    /**
     * Pages count from 1; refreshPage resets the counter and loadMoreNotifications moves it
     * forward.
     */
    private var page = 1

    private var lastPage = false

    val notifications = MutableLiveData<MutableList<Notification>>()

    val paginationLoadingState = MutableLiveData<Boolean>()

    val refreshing = MutableLiveData<Boolean>()

    override fun fetchExtras(extras: Bundle) {
        component = extras.getString(NotificationPageFragment.KEY_COMPONENT)
        refreshPage()
    }

    fun isLastPage(): Boolean = lastPage

    fun refreshPage() {
        page = 1
        lastPage = false
        refreshing.value = true
        load(replace = true)
    }

    fun loadMoreNotifications() {
        // Skips while a page is already being loaded or once the last page was reached, so a burst
        // of scrolling asks for each page once.
        if (lastPage || paginationLoadingState.value == true) return
        page++
        paginationLoadingState.value = true
        load(replace = false)
    }

    private fun load(replace: Boolean) {
        // A refresh starts from an empty list, and paging appends to a copy of the current one. An
        // empty page marks the end. A failed next page lowers page again: going from 2 to 3 and
        // failing leaves 2, so the next attempt asks for 3 again.
        sendRequest(
            request = { notificationRepository.getNotifications(component, page) },
            onSuccess = { response ->
                val list = if (replace) mutableListOf() else notifications.value?.toMutableList() ?: mutableListOf()
                list.addAll(response.notifications)
                // The tab bar's badge shows the unread count the server gives with each page.
                viewModelScope.launch { eventBus.publish(SetNotificationCount(response.unread)) }
                if (response.notifications.isEmpty()) lastPage = true
                notifications.value = list
                paginationLoadingState.value = false
                refreshing.value = false
            },
            onError = {
                if (!replace) page--
                paginationLoadingState.value = false
                refreshing.value = false
                handleException(it)
            },
        )
    }

    /** Marks the notification read and opens its deeplink. */
    fun onNotificationClicked(deeplink: String?, notificationId: Int?, notification: Notification?) {
        // Only an unread notification with an id is marked, announced on the event bus and sent to
        // the server. The deeplink opens either way.
        if (notification != null && !notification.isRead && notificationId != null) {
            notification.isRead = true
            viewModelScope.launch { eventBus.publish(NotificationRead) }
            sendRequest(
                request = { notificationRepository.readNotification(notificationId) },
                onSuccess = {},
                onError = ::handleException,
            )
        }
        deeplink?.let { openDeeplink(it) }
    }

    /** After "read all" every shown row is marked read. */
    fun markAllRead() {
        // Changes the shown objects without setting a new list value, so observers of
        // notifications are not called.
        notifications.value?.forEach { it.isRead = true }
    }
}
