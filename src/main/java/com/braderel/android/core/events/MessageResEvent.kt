package com.braderel.android.core.events

import androidx.annotation.StringRes
import com.braderel.android.core.markers.ViewEvent
import com.braderel.domain.model.apienums.MessageType

data class MessageResEvent(
    val type: MessageType,
    @StringRes val messageRes: Int,
) : ViewEvent
