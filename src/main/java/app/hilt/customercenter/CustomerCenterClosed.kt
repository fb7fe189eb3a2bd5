package app.hilt.customercenter

import mvi.UiEvent

/**
 * Sent when the customer center is closed; it carries no data, so one instance serves every close.
 */
object CustomerCenterClosed : UiEvent
