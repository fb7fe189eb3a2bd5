package com.braderel.android.ext

/**
 * Holds the action that FlowObserverCollector runs for each value of a collected flow.
 */
class FlowObserver(
    @JvmField val collector: suspend (Any?) -> Unit,
)
