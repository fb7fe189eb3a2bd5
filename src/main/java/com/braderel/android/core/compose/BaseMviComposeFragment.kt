/*
 * Shows a screen built with Compose inside a ComposeView, wrapped in NYTTheme. The view model's
 * uiState and loading flows are collected in a lifecycle-aware way. State goes to ComposeContent,
 * and ComposeContent sends user events back to handleEvent. Side effects arrive one at a time in
 * onSideEffect. That method handles NavigateBack itself, drops other navigation effects, and
 * passes everything else to onViewEffect.
 */
package com.braderel.android.core.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.NYTTheme
import app.ui.base.BaseFragment
import mvi.BaseMviViewModel
import mvi.NavigateBack
import mvi.NavigationEffect
import mvi.UiEffect as SideEffect
import mvi.UiEvent
import mvi.UiState

/**
 * Base Fragment for screens built purely with Jetpack Compose.
 * Hosts a [androidx.compose.ui.platform.ComposeView] and wires ViewModel state + effects.
 */
abstract class BaseMviComposeFragment<Event : UiEvent, State : UiState, Effect : SideEffect, VM : BaseMviViewModel<Event, State, Effect>> :
    BaseFragment() {

    /**
     * Read inside setContent, so it must be ready by the time the view is first composed.
     */
    abstract val viewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                NYTTheme {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    
                    val isLoading by viewModel.loading.collectAsStateWithLifecycle()
                    // This call runs on every recomposition of this block, not only when the value
                    // changes, so it may get the same value more than once.
                    onLoadingStateChanged(isLoading)
                    
                    viewModel.sideEffect.ObserveAsEvent { effect ->
                        onSideEffect(effect)
                    }
                    
                    ComposeContent(
                        state = state,
                        onEvent = viewModel::handleEvent,
                    )
                }
            }
        }
    }

    private fun onSideEffect(effect: SideEffect) {
        when (effect) {
            is NavigationEffect -> {
                // A navigation effect other than NavigateBack is dropped here and never reaches
                // onViewEffect.
                when (effect) {
                    is NavigateBack -> {
                        val result = effect.result
                        // With no result, the screen navigates back to the destination only; with
                        // a result, the pair is unpacked and passed along.
                        if (result == null) {
                            navigateBack(effect.destination)
                        } else {
                            // The pair's second element becomes the second argument and its first
                            // element the third, in that order.
                            navigateBackWithResult(effect.destination, result.second, result.first)
                        }
                    }
                    else -> {}
                }
            }
            else -> onViewEffect(effect)
        }
    }

    /** Override this to handle non-navigation side effects. */
    open fun onViewEffect(effect: SideEffect) {}

    /**
     * Compose UI content. Called inside [NYTTheme].
     *
     * @param state current UI state
     * @param onEvent call this to dispatch user events to the ViewModel
     */
    @Composable
    abstract fun ComposeContent(
        state: State,
        onEvent: (Event) -> Unit,
    )
}
