/*
 * Sealed root of one-shot paywall effects, such as the error dialog.
 */
package app.paywall

import mvi.UiEffect

sealed class PayWallEffect : UiEffect
