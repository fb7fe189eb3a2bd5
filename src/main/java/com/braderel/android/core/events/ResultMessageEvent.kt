package com.braderel.android.core.events

import com.braderel.android.core.markers.ViewEvent
import com.braderel.domain.model.response.base.ResultMessage

data class ResultMessageEvent(
    val resultMessage: ResultMessage,
) : ViewEvent
