/*
 * Forwards an activity's resume, pause and destroy lifecycle events to EMAManager under one
 * controller id, and logs each event it receives.
 */
package app.ads2

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdsLogger.printLog
import net.lordevan.mobile.ads.managers.EMAManager

internal class ActivityDescriptorObserver(private val activity: Activity, private val controllerId: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        printLog("EMAManager: ${event.name} for controller $controllerId")

        when (event) {
            Lifecycle.Event.ON_RESUME -> EMAManager.onDescriptorResume(controllerId)
            Lifecycle.Event.ON_PAUSE -> EMAManager.onDescriptorPause(controllerId)
            Lifecycle.Event.ON_DESTROY -> {
                // The manager is notified before the observer detaches; the cast throws if the
                // activity is not an AppCompatActivity.
                EMAManager.onDescriptorDestroy(controllerId)
                (activity as AppCompatActivity).lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
