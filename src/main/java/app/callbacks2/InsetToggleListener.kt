/*
 * Serves both as a player event and as a window-insets listener, with enabled as the shared value.
 * As an event, it reports enabled as the shuffle flag when mode is 0 and as the skip-silence flag
 * for any other mode. As an insets listener, it sets the top padding to the status-bar inset, or
 * to zero when disabled.
 */
package app.callbacks2

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

class InsetToggleListener(val enabled: Boolean, val mode: Int) : ListenerSet.Event<Any>, OnApplyWindowInsetsListener {
    override fun invoke(o: Any) {
        val listener = o as Player.Listener
        when (mode) {
            0 -> {
                listener.onShuffleModeEnabledChanged(enabled)
            }
            else -> {
                listener.onSkipSilenceEnabledChanged(enabled)
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        if (enabled) {
            view.setPadding(
                view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom
            )
        } else {
            view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

}
