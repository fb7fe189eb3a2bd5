package com.braderel.android.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.injection.ViewModelActionHandler
import app.localization.LocalizationManager
import app.notifications3.EventBus
import app.premium.state.PremiumStateManager
import app.prefs.AppPreferences
import app.repository.CategoryRepository
import app.repository.MiscellaneousRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model of the main shell: bottom bar visibility, the notification badge, the localized
 * strings and the deep links that arrive while the app runs.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val preferenceManager: PreferenceManager,
    private val eventBus: EventBus,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val homeRepository: CategoryRepository,
    val premiumStateManager: PremiumStateManager
) : BaseViewModel() {

    private val _showBottomNavigation = MutableLiveData(true)
    val showBottomNavigation: LiveData<Boolean> get() = _showBottomNavigation

    private val _notificationCount = MutableLiveData(0)
    val notificationCount: LiveData<Int> get() = _notificationCount

    /** Latest badge count handed to postValue, read before the posted value is applied. */
    private var pendingNotificationCount = 0

    /** True once the server's localized strings have arrived, so texts shown before are set again. */
    private val _localizationsLoaded = MutableLiveData(false)
    val localizationsLoaded: LiveData<Boolean> get() = _localizationsLoaded

    /**
     * The deep link waiting to be opened by the activity; null once it was handled.
     */
    private val _deeplink = MutableLiveData<String?>(null)
    val deeplink: LiveData<String?> get() = _deeplink

    init {
        viewModelScope.launch {
            eventBus.subscribe(ViewModelActionHandler(this@MainViewModel, 1))
        }
    }

    fun isOnBoardShown(): Boolean = (preferenceManager as AppPreferences).isOnBoardShown()

    fun setBottomNavigationVisibility(isVisible: Boolean) {
        if (_showBottomNavigation.value != isVisible) {
            _showBottomNavigation.value = isVisible
        }
    }

    @Synchronized
    fun setNotificationCount(count: Int) {
        pendingNotificationCount = count
        _notificationCount.postValue(count)
    }

    @Synchronized
    fun decreaseNotificationBadgeValue() {
        val count = pendingNotificationCount
        if (count > 0) {
            pendingNotificationCount = count - 1
            _notificationCount.postValue(count - 1)
        }
    }

    /**
     * Fetches the localized strings of the selected language and hands them to the
     * LocalizationManager.
     */
    fun fetchLocalizations() {
        sendRequest(
            request = { homeRepository.getLocalizations() },
            onSuccess = { localizations ->
                LocalizationManager.initLocalizations(localizations)
                _localizationsLoaded.value = true
            },
            onError = { }
        )
    }

    /**
     * Asks the API for the app deep link of a web URL; a resolved link is opened through
     * handleInAppDeeplink.
     */
    fun handleUrl(url: String) {
        sendRequest(
            request = { miscellaneousRepository.urlToDeeplink(url) },
            onSuccess = ViewModelActionHandler(this, 0),
            onError = { }
        )
    }

    /** Reports that the push with this id was opened (POST push/{id}/opened). */
    fun pushOpened(nytPushId: Int) {
        sendRequest(
            request = { miscellaneousRepository.pushOpened(nytPushId) },
            onSuccess = { },
            onError = { }
        )
    }

    fun handleInAppDeeplink(deeplink: String) {
        _deeplink.postValue(deeplink)
    }

    fun setDeeplinkNavigationCompleted() {
        _deeplink.value = null
    }
}
