/*
 * Base view model that holds one StateFlow of screen state and an unbounded channel of one-shot
 * effects. Subclasses supply initialState and handleEvent, change state through setState reducers
 * and emit effects with setEffect. The navigation, messaging and auth overrides turn each call
 * into an effect object, and the fragment carries out the work when it collects sideEffect.
 */
package mvi

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.base.ResultMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseMviViewModel<
    Event : UiEvent,
    State : UiState,
    Effect : UiEffect
    > : BaseViewModel() {
    // Read lazily on first state access rather than during base construction, when a subclass's
    // own fields would not yet be initialized.
    abstract val initialState: State

    /**
     * Default state implementation
     */
    private val mutableState by lazy { MutableStateFlow(initialState) }
    val uiState: StateFlow<State> by lazy { mutableState.asStateFlow() }

    /**
     * Function to obtain current UI state
     */
    val currentState: State
        get() = mutableState.value

    /**
     * Channel for keep one time effects such as navigation, toast or alerts
     */
    private val effectChannel = Channel<Effect>(Channel.UNLIMITED)
    // receiveAsFlow hands each effect to a single collector, exactly once.
    val sideEffect = effectChannel.receiveAsFlow()

    /**
     * Sets UI effect
     */
    fun setEffect(effect: Effect) {
        // trySend never suspends; the unlimited buffer keeps each effect until the fragment
        // collects it.
        effectChannel.trySend(effect)
    }

    /**
     * Sets UI state
     */
    fun setState(reducer: State.() -> State) {
        // Compare-and-set retry: if another thread changes the state between the read and the set,
        // the reducer runs again on the fresh value. Example: two concurrent counter increments
        // from 0 end at 2, not 1. Reducers may therefore run more than once and should have no
        // side effects.
        while (true) {
            val currentState = mutableState.value
            val newState = currentState.reducer()
            if (mutableState.compareAndSet(currentState, newState)) break
        }
    }

    /**
     * Passes event to event handler
     */
    abstract fun handleEvent(event: Event)

    // region Navigation
    override fun navigate(directions: NavDirections) {
        // The view model holds no view, so navigation is sent as an effect that the fragment's
        // onSideEffect performs.
        setEffect(
            Navigate(
                directions = directions,
            ) as Effect,
        )
    }

    override fun navigateBack(@IdRes destinationId: Int?) {
        setEffect(
            NavigateBack(
                destination = destinationId,
            ) as Effect,
        )
    }

    override fun navigateBackWithResult(
        @IdRes destinationId: Int?,
        result: Bundle,
        requestKey: String,
    ) {
        // The result is stored as requestKey to bundle, and the fragment unpacks it in that order.
        setEffect(
            NavigateBack(
                destination = destinationId,
                result = requestKey to result,
            ) as Effect,
        )
    }

    // region Messaging
    override fun showMessage(
        type: MessageType,
        message: String,
    ) {
        setEffect(ShowMessage(type, message) as Effect)
    }

    override fun showResultMessage(resultMessage: ResultMessage) {
        setEffect(ShowResultMessage(resultMessage) as Effect)
    }

    override fun showConnectionErrorMessage(type: ConnectionErrorDialog.Type?) {
        setEffect(ShowConnectionErrorMessageEffect(type) as Effect)
    }
    // endregion

    // region Auth
    override fun startAuthFlow() {
        // StartAuthFlowEffect is an object, so every request emits the same instance.
        setEffect(StartAuthFlowEffect as Effect)
    }
    // endregion
}
