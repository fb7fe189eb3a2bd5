/*
 * Defines a screen view model whose state starts as the default showcase state and which accepts
 * no events.
 */
package app.support2

import mvi.BaseMviViewModel
import mvi.UiEffect

// ============================================================
// MVI — ViewModel
// ============================================================

class ShowcaseViewModel : BaseMviViewModel<ComponentMarkerBase, ShowcaseUiState, UiEffect>() {
    override val initialState: ShowcaseUiState
        get() = ShowcaseUiState()

    /**
     * Sending any event crashes the caller, so the screen may only read state.
     */
    override fun handleEvent(event: ComponentMarkerBase) {
        // Bu ekranda işlenen bir olay tipi yok
        throw NoWhenBranchMatchedException()
    }
}
