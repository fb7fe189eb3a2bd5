/*
 * Lets a composable react to a flow's events through the lifecycle owner it finds in the
 * composition, so the collection is tied to both the composition and that owner.
 */
package com.braderel.android.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects one-shot events while the lifecycle is at least STARTED.
 */
@Composable
fun <T> Flow<T>.ObserveAsEvent(onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on the flow and the lifecycle restarts collection when either changes; a new onEvent
    // lambda alone does not restart it, so the lambda from the first launch stays in use.
    LaunchedEffect(this, lifecycleOwner.lifecycle) {
        // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and
        // starts a new one on the next start, so onEvent never runs while the screen is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { onEvent(it) }
        }
    }
}
