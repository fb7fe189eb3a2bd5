/*
 * Inline wrapper around an Android KeyEvent; toString shows the wrapped event.
 */
package app.input.keys

import android.view.KeyEvent

@JvmInline
value class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
