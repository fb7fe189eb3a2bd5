package com.braderel.android.ui.inappbrowser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.inappbrowser.hilt.UrlResolveCallback
import app.inappbrowser.hilt.UrlToDeeplink
import app.repository.MiscellaneousRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Backs the in-app browser (screen and bottom sheet): the headers it sends, the page it last
 * showed, the scroll offset of each visited page, and the resolution of site URLs to app deep
 * links.
 */
@HiltViewModel
class InAppBrowserViewModel @Inject constructor(
    private val miscellaneousRepository: MiscellaneousRepository,
    val preferenceManager: PreferenceManager,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /** The answer for each URL sent to [urlToDeeplink]. */
    val sideEffect = MutableLiveData<UrlToDeeplink>()

    /** The last page opened, kept across re-creation. */
    val savedUrl = savedStateHandle.getLiveData<String>("saved_url")

    private val scrollPositions = HashMap<String, Int>()

    val token: String
        get() = preferenceManager.token

    val userIdToken: String
        get() = preferenceManager.userId.toString()

    val languageCode: String
        get() = preferenceManager.languageCode

    fun urlToDeeplink(url: String) {
        sendRequest(
            request = { miscellaneousRepository.urlToDeeplink(url) },
            onSuccess = { UrlResolveCallback(this, url, 0).invoke(it) },
            onError = { UrlResolveCallback(this, url, 1).invoke(it) }
        )
    }

    fun saveUrl(url: String) {
        savedStateHandle["saved_url"] = url
    }

    fun saveScrollPosition(url: String, scrollY: Int) {
        scrollPositions[url] = scrollY
    }

    fun getScrollPositionPerUrl(url: String): Int = scrollPositions[url] ?: 0
}
