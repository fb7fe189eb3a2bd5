package app.hilt.customercenter

import mvi.UiEvent

/** The customer center's events. */
sealed class CustomerCenterEvent : UiEvent

/** The user closed the customer center. */
object CustomerCenterClosed : CustomerCenterEvent()
