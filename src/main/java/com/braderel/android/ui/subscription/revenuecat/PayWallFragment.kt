/*
 * Shows the paywall in a Hilt-based fragment, with its screen, state, events and effects given by
 * the base class's type arguments. Once the view is created, the view model logs a view event. A
 * ShowErrorDialog effect opens an error dialog in the child fragment manager, and every other
 * effect goes to the base handling. The Compose content passes the state and event callback
 * straight to PayWallScreen.
 */
package com.braderel.android.ui.subscription.revenuecat

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.paywall.HiltPayWallFragment
import app.paywall.PayWallEffect
import app.paywall.PayWallEvent
import app.paywall.PayWallScreen
import app.paywall.PayWallUiState
import app.paywall.ShowErrorDialog
import com.braderel.android.ui.detail.RecipeDetailErrorDialog
import mvi.UiEffect

class PayWallFragment :
    HiltPayWallFragment<PayWallEvent, PayWallUiState, PayWallEffect, PayWallViewModel>() {

    /**
     * ViewModel
     */
    override val viewModel by viewModels<PayWallViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the base setup, so the view event is logged on every view creation,
        // including after the view is recreated.
        viewModel.logViewEvent()
    }

    override fun onViewEffect(effect: UiEffect) {
        when (effect) {
            is ShowErrorDialog -> {
                RecipeDetailErrorDialog.newInstance(
                    errorMessage = effect.message,
                    onOkClicked = {}
                ).apply {
                    // The dialog cannot be dismissed by back press or an outside tap, so it closes
                    // only through its OK button.
                    isCancelable = false
                }.show(childFragmentManager, "ErrorDialog")
            }
            else -> super.onViewEffect(effect)
        }
    }

    @Composable
    override fun ComposeContent(state: PayWallUiState, onEvent: (PayWallEvent) -> Unit) {
        PayWallScreen(state, onEvent)
    }
}
