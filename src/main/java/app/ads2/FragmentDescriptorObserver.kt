/*
 * Forwards a fragment's resume, pause and destroy lifecycle events to EMAManager under one
 * controller id, and logs each event it receives.
 */
package app.ads2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdsLogger.printLog
import net.lordevan.mobile.ads.managers.EMAManager

internal class FragmentDescriptorObserver(private val controllerId: Int, private val fragment: Fragment) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        printLog("EMAManager: ${event.name} for controller $controllerId")

        when (event) {
            Lifecycle.Event.ON_RESUME -> EMAManager.onDescriptorResume(controllerId)
            Lifecycle.Event.ON_PAUSE -> EMAManager.onDescriptorPause(controllerId)
            // The manager is notified before the observer detaches.
            Lifecycle.Event.ON_DESTROY -> {
                EMAManager.onDescriptorDestroy(controllerId)
                // Detaches from the fragment's view lifecycle, so the observer must have been
                // registered on viewLifecycleOwner and not on the fragment itself.
                fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
