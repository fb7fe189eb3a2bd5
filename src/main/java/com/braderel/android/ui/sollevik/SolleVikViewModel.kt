/*
 * Sends each screen action as a request through sendRequest and hands the outcome to small action
 * objects. LoadScreenResultAction handles the screen, DeeplinkResultAction handles link resolution
 * and LikeToggleAction handles likes. Each action receives this view model and a kind number that
 * separates success from error, or like from dislike.
 */
package com.braderel.android.ui.sollevik

import androidx.lifecycle.MutableLiveData
import app.repository.CategoryRepository
import app.repository.MiscellaneousRepository
import app.repository.NotificationRepository
import app.session.PreferenceManager
import app.sollevik.DeeplinkResultAction
import app.sollevik.LikeToggleAction
import app.sollevik.LoadScreenResultAction
import app.sollevik.SolleVikState
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.UserActivity

/**
 * The server-driven screen: its blocks come from GET {urlPath}; links in it are turned into
 * deeplinks, and activities in it can be liked.
 */
class SolleVikViewModel(
    private val notificationRepository: NotificationRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    val preferenceManager: PreferenceManager,
    private val categoryRepository: CategoryRepository,
) : BaseViewModel() {

    /**
     * Starts without a value; the fragment draws blocks only when it holds a SuccessState.
     */
    val screenState: MutableLiveData<SolleVikState> = MutableLiveData()

    fun loadScreen(urlPath: String) {
        sendRequest(
            request = { notificationRepository.getSolleVik(urlPath) },
            onSuccess = LoadScreenResultAction(this, 0),
            onError = LoadScreenResultAction(this, 1),
        )
    }

    /**
     * The requested path goes to both result actions, so the outcome is handled together with the
     * url that was asked for.
     */
    fun urlToDeeplink(urlPath: String) {
        sendRequest(
            request = { miscellaneousRepository.urlToDeeplink(urlPath) },
            onSuccess = DeeplinkResultAction(this, urlPath, 0),
            onError = DeeplinkResultAction(this, urlPath, 1),
        )
    }

    /** A liked activity is disliked (kind 0 of LikeToggleAction), any other is liked. */
    fun toggleLike(activity: UserActivity) {
        // The current isLike flag picks the request. The activity id is sent as a string, and the
        // same activity goes to LikeToggleAction.
        if (activity.isLike) {
            sendRequest(
                request = { categoryRepository.disLikeUserActivity(activity.id.toString()) },
                onSuccess = LikeToggleAction(activity, this, 0),
                onError = ::handleException,
            )
        } else {
            sendRequest(
                request = { categoryRepository.likeUserActivity(activity.id.toString()) },
                onSuccess = LikeToggleAction(activity, this, 1),
                onError = ::handleException,
            )
        }
    }
}
