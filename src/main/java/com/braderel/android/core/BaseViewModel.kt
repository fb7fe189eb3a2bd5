package com.braderel.android.core

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: loading state, navigation requests and view events that
 * BaseFragment (or BaseDialog) observes, and the request helper that runs repository calls.
 */
abstract class BaseViewModel : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _navigationEvent = MutableLiveData<Event<NavigationEvent>>()
    val navigationEvent: LiveData<Event<NavigationEvent>> = _navigationEvent

    private val _viewEvent = MutableLiveData<Event<ViewEvent>>()
    val viewEvent: LiveData<Event<ViewEvent>> = _viewEvent

    /**
     * The screen's arguments, handed over by BaseFragment in onCreate.
     */
    open fun fetchExtras(extras: Bundle) {}

    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    /**
     * Runs request in viewModelScope. Its result goes to onSuccess; an exception goes to onError,
     * which by default is handleException.
     */
    fun <T> sendRequest(
        request: suspend () -> T,
        onSuccess: (T) -> Any? = {},
        onError: (Exception) -> Any? = { handleException(it) },
    ) {
        viewModelScope.launch {
            val result = try {
                request()
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            onSuccess(result)
        }
    }

    /**
     * A lost connection shows the connection error dialog; any other error shows its message.
     */
    open fun handleException(exception: Exception) {
        setLoading(false)
        if (exception is NoConnectivityException) {
            showConnectionErrorMessage(ConnectionErrorDialog.Type.DEFAULT)
        } else {
            exception.message?.let { showMessage(MessageType.ERROR, it) }
        }
    }

    fun sendViewEvent(event: ViewEvent) {
        _viewEvent.postValue(Event(event))
    }

    private fun sendNavigationEvent(event: NavigationEvent) {
        _navigationEvent.postValue(Event(event))
    }

    // region Navigation
    open fun navigate(directions: NavDirections) {
        sendNavigationEvent(NavigateDirections(directions))
    }

    open fun navigate(@IdRes id: Int, extras: Bundle? = null, returnToDestination: Boolean = false) {
        sendNavigationEvent(NavigateTo(id, extras, returnToDestination))
    }

    open fun navigateBack(@IdRes destinationId: Int? = null) {
        sendNavigationEvent(NavigateBack(destination = destinationId))
    }

    open fun navigateBackWithResult(@IdRes destinationId: Int?, result: Bundle, requestKey: String) {
        sendNavigationEvent(NavigateBack(destination = destinationId, result = requestKey to result))
    }

    fun popBackStack() {
        navigateBack()
    }

    fun openDeeplink(deeplink: String) {
        sendNavigationEvent(OpenDeeplink(deeplink))
    }
    // endregion

    // region Messaging
    open fun showMessage(type: MessageType, message: String) {
        sendViewEvent(MessageEvent(type, message))
    }

    open fun showMessage(type: MessageType, @StringRes messageRes: Int) {
        sendViewEvent(MessageResEvent(type, messageRes))
    }

    open fun showResultMessage(resultMessage: ResultMessage) {
        sendViewEvent(ResultMessageEvent(resultMessage))
    }

    open fun showConnectionErrorMessage(type: ConnectionErrorDialog.Type?) {
        sendViewEvent(ConnectionErrorEvent(type))
    }
    // endregion

    // region Auth
    open fun startAuthFlow() {
        sendNavigationEvent(StartAuthFlow)
    }
    // endregion
}
