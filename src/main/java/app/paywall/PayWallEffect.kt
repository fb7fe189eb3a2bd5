package app.paywall

import mvi.MviEffect2

/**
 * Sealed, so every paywall effect is declared in this package.
 */
sealed class PayWallEffect : MviEffect2
