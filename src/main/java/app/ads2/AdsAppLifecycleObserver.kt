/*
 * Relays app resume and pause events to EMAManager and ignores all other lifecycle events.
 */
package app.ads2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import net.lordevan.mobile.ads.managers.EMAManager

internal class AdsAppLifecycleObserver: LifecycleEventObserver {

    /**
     * The else branch keeps the expression-bodied when exhaustive.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
        when (event) {
            Lifecycle.Event.ON_RESUME -> EMAManager.onAppResume()
            Lifecycle.Event.ON_PAUSE -> EMAManager.onAppPause()
            else -> Unit
        }
}
