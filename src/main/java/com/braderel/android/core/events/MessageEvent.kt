package com.braderel.android.core.events

import com.braderel.android.core.markers.ViewEvent
import com.braderel.domain.model.apienums.MessageType

data class MessageEvent(
    val type: MessageType,
    val message: String,
) : ViewEvent
