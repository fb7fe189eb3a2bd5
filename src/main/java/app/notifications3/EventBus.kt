package app.notifications3

/**
 * App-wide bus of events. subscribe suspends and hands every later event to the receiver.
 */
interface EventBus {
    suspend fun publish(event: Any)

    suspend fun subscribe(onEvent: (Any) -> Unit)
}
