package app.hilt.customercenter

import mvi.BaseMviViewModel
import mvi.UiEffect
import mvi.UiState

/** The customer center's state: it has none beyond being shown. */
object CustomerCenterUiState : UiState

/** The customer center's effects. */
sealed class CustomerCenterEffect : UiEffect

/** The customer center's view model: closing it goes back. */
class SocialMediaHelper : BaseMviViewModel<CustomerCenterEvent, CustomerCenterUiState, CustomerCenterEffect>() {
    override val initialState: CustomerCenterUiState
        get() = CustomerCenterUiState

    override fun handleEvent(event: CustomerCenterEvent) {
        when (event) {
            CustomerCenterClosed -> navigateBack()
        }
    }
}
