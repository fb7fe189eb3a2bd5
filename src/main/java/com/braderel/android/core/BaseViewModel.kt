package com.braderel.android.core

import android.os.Bundle
import android.os.Looper
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.logging.AppLogger
import app.ui2.Event
import com.braderel.android.core.events.ConnectionErrorEvent
import com.braderel.android.core.events.MessageEvent
import com.braderel.android.core.events.MessageResEvent
import com.braderel.android.core.events.NavigateBack
import com.braderel.android.core.events.NavigateDirections
import com.braderel.android.core.events.NavigateTo
import com.braderel.android.core.events.NavigationEvent
import com.braderel.android.core.events.OpenDeeplink
import com.braderel.android.core.events.ResultMessageEvent
import com.braderel.android.core.events.StartAuthFlow
import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.exception.NoConnectivityException
import com.braderel.domain.model.response.base.ResultMessage
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models. It holds the loading state and sends navigation requests and
 * view events, which BaseFragment, BaseBottomSheet and BaseDialog carry out.
 */
open class BaseViewModel : ViewModel() {

    /**
     * True while the screen should show its loading indicator.
     */
    val loading = MutableStateFlow(false)

    private val navigationEventData = MutableLiveData<Event<NavigationEvent>>()
    val navigationEvent: LiveData<Event<NavigationEvent>>
        get() = navigationEventData

    private val viewEventData = MutableLiveData<Event<ViewEvent>>()
    val viewEvent: LiveData<Event<ViewEvent>>
        get() = viewEventData

    /**
     * Receives the screen's arguments before its view is created.
     */
    open fun fetchExtras(extras: Bundle) {}

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    // region Navigation
    open fun navigate(directions: NavDirections) {
        sendNavigationEvent(NavigateDirections(directions))
    }

    fun navigate(@IdRes id: Int, extras: Bundle? = null, returnToDestination: Boolean = false) {
        sendNavigationEvent(NavigateTo(id, extras, returnToDestination))
    }

    open fun navigateBack(@IdRes destinationId: Int? = null) {
        sendNavigationEvent(NavigateBack(destinationId))
    }

    fun popBackStack() {
        navigateBack()
    }

    /**
     * Sets result under requestKey for the screen below and pops back, to destinationId when it is
     * set.
     */
    open fun navigateBackWithResult(@IdRes destinationId: Int? = null, result: Bundle, requestKey: String) {
        sendNavigationEvent(NavigateBack(destinationId, requestKey to result))
    }

    fun navigateBackWithResult(bundle: Bundle, requestKey: String, @IdRes destinationId: Int? = null) {
        navigateBackWithResult(destinationId, bundle, requestKey)
    }

    fun openDeeplink(deeplink: String) {
        sendNavigationEvent(OpenDeeplink(deeplink))
    }

    open fun startAuthFlow() {
        sendNavigationEvent(StartAuthFlow)
    }
    // endregion

    // region Messaging
    open fun showMessage(type: MessageType, message: String) {
        sendViewEvent(MessageEvent(type, message))
    }

    fun showMessage(type: MessageType, @StringRes messageRes: Int) {
        sendViewEvent(MessageResEvent(type, messageRes))
    }

    open fun showResultMessage(resultMessage: ResultMessage) {
        sendViewEvent(ResultMessageEvent(resultMessage))
    }

    open fun showConnectionErrorMessage(type: ConnectionErrorDialog.Type? = null) {
        sendViewEvent(ConnectionErrorEvent(type))
    }

    fun sendViewEvent(event: ViewEvent) {
        viewEventData.send(Event(event))
    }
    // endregion

    /**
     * A missing connection opens the connection error dialog; any other failure is logged and its
     * message is shown as an error.
     */
    fun handleException(exception: Exception) {
        if (exception is NoConnectivityException) {
            showConnectionErrorMessage()
        } else {
            AppLogger.logNonFatal(exception)
            showMessage(MessageType.ERROR, exception.localizedMessage ?: "")
        }
    }

    /**
     * Runs request in viewModelScope and hands its result to onSuccess, or its exception to
     * onError. Both callbacks run on the main thread.
     */
    fun <T> sendRequest(
        request: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        viewModelScope.launch {
            val response = try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            onSuccess(response)
        }
    }

    private fun sendNavigationEvent(event: NavigationEvent) {
        navigationEventData.send(Event(event))
    }

    /**
     * Set at once on the main thread, so two events in a row both reach the observer; posted from
     * other threads.
     */
    private fun <T> MutableLiveData<T>.send(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.value = value
        } else {
            postValue(value)
        }
    }
}
