/*
 * Smallest possible view model for the showcase screen: it starts from a default ShowcaseState,
 * and handleEvent ignores every event.
 */
package com.braderel.android.core.compose.showcase

import mvi.BaseMviViewModel
import mvi.UiEffect as SideEffect
import y7.ShowcaseEvent
import y7.ShowcaseState

class ShowcaseViewModel : BaseMviViewModel<ShowcaseEvent, ShowcaseState, SideEffect>() {
    override fun getInitialState(): ShowcaseState = ShowcaseState()

    override fun handleEvent(event: ShowcaseEvent) {}
}
