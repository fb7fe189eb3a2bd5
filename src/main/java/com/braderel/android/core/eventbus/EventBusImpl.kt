package com.braderel.android.core.eventbus

import app.notifications3.EventBus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Event bus on a shared flow: events published while nobody subscribes are not kept.
 */
class EventBusImpl : EventBus {
    private val events = MutableSharedFlow<Any>()

    override suspend fun publish(event: Any) {
        events.emit(event)
    }

    override suspend fun subscribe(onEvent: (Any) -> Unit) {
        events.asSharedFlow().collect { onEvent(it) }
    }
}
