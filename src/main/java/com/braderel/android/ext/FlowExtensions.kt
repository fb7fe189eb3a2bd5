package com.braderel.android.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui2.FlowObserverCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while lifecycleOwner is at least in state, and stops when it falls below it.
 * The collection ends with the owner's lifecycle.
 */
fun <T> Flow<T>.safeCollectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: (T) -> Unit,
) {
    val flow = this
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            @Suppress("UNCHECKED_CAST")
            flow.collect(FlowObserverCollector(FlowObserver { value -> action(value as T) }))
        }
    }
}
