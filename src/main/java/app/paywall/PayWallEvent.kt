/*
 * Sealed root of the user actions the paywall screen reports upward.
 */
package app.paywall

import mvi.UiEvent

sealed class PayWallEvent : UiEvent
