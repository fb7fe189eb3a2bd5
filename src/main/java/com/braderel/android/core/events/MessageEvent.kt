package com.braderel.android.core.events

import com.braderel.android.core.markers.ViewEvent
import com.braderel.domain.model.apienums.MessageType

/**
 * Shows a message text of the given type.
 */
data class MessageEvent(
    val type: MessageType,
    val message: String,
) : ViewEvent
