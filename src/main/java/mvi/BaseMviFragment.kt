/*
 * Base fragment that hosts a Compose screen driven by a BaseMviViewModel. Its view is a
 * ComposeView that collects the view model's state flow, recomposes ComposeContent on each change,
 * and sends user events to handleEvent. One-shot effects are collected once per composition and
 * split in two: navigation effects are carried out here, and all others go to onViewEffect, which
 * subclasses can override. The auth flow registers a result listener under "auth" before it
 * navigates to the auth screen.
 */
package mvi

import com.braderel.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import app.ui.base.BaseFragment
import app.ui2.setFragmentResultListener
import com.braderel.android.core.BaseActivity
import app.logging.AppLogger

abstract class BaseMviFragment<
    Event : UiEvent,
    State : UiState,
    Effect : UiEffect,
    VM : BaseMviViewModel<Event, State, Effect>
> : BaseFragment() {

    /**
     * The view model is read inside setContent, so it must be available by the time the view is
     * created.
     */
    abstract val viewModel: VM

    @Composable
    abstract fun ComposeContent(state: State, onEvent: (Event) -> Unit)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // collectAsState starts from the StateFlow's current value, so the first frame shows
            // the current state without waiting for an emission.
            val state by viewModel.uiState.collectAsState()
            // Handle navigation or one-shot effects
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) starts collecting once when the composition is created and
                // is cancelled when it leaves. Effects sent in between stay buffered in the view
                // model's channel.
                viewModel.sideEffect.collect { onSideEffect(it) }
            }
            // The screens read their hosting activity through LocalActivity (a purchase needs it).
            CompositionLocalProvider(LocalActivity provides requireActivity()) {
                ComposeContent(state, viewModel::handleEvent)
            }
        }
    }

    /**
     * The when has no else branch, so any effect type not listed here is ignored unless an
     * override handles it.
     */
    open fun onViewEffect(effect: UiEffect) {
        when (effect) {
            is ShowMessage -> {
                showMessage(effect.type, effect.message)
            }

            is ShowResultMessage -> {
                showResultMessage(effect.resultMessage)
            }

            is ShowConnectionErrorMessageEffect -> {
            }
        }
    }

    // Navigation effects are handled here, all others go to onViewEffect
    private fun onSideEffect(effect: Effect) {
        if (effect is NavigationEffect) {
            when (effect) {
                is Navigate -> navigate(effect.directions)

                is NavigateBack -> {
                    if (effect.result == null) {
                        navigateBack(effect.destination)
                    } else {
                        // The result pair is (requestKey, bundle), so second is the bundle and
                        // first is the key. This mirrors how BaseMviViewModel builds the pair.
                        navigateBackWithResult(effect.destination, effect.result.second, effect.result.first)
                    }
                }

                is StartAuthFlowEffect -> {
                    // The listener is registered before navigating, so the auth screen's result is
                    // caught. A missing "auth" key reads as false through Bundle.getBoolean and
                    // counts as a cancel.
                    setFragmentResultListener("auth") { _, result ->
                        if (result.getBoolean("auth")) authFlowSucceed() else authFlowCanceled()
                    }
                    // Opens the auth flow
                    navigate(R.id.action_global_authFragment, null, true)
                }
            }
        } else {
            onViewEffect(effect)
        }
    }

    // Auth flow callbacks
    open fun authFlowSucceed() {
        // Success is also reported to the hosting activity. The cast throws if that activity is
        // not a BaseActivity.
        AppLogger.log("User logged in")
        (requireActivity() as BaseActivity<*, *>).authFlowSucceeded()
    }

    open fun authFlowCanceled() {
        AppLogger.log("Auth flow canceled")
    }

}
