/*
 * Keeps listeners in registration order and, on release, disposes each one's Compose view
 * composition from last to first.
 */
package app.listeners

import app.compose.ComposeViewReleaseListener

class ListenerRegistry {
    val listeners = mutableListOf<RegisteredListener>()

    fun addListener(listener: RegisteredListener) {
        listeners.add(listener)
    }

    fun onRelease() {
        // Released in reverse order of registration.
        for (i in listeners.lastIndex downTo 0) {
            // Every registered listener must be a ComposeViewReleaseListener, or this cast throws.
            val currentItem = listeners[i] as ComposeViewReleaseListener
            currentItem.view.disposeComposition()
        }
    }

    fun removeListener(listener: RegisteredListener) {
        listeners.remove(listener)
    }
}
