/*
 * Tracks which activity is in the foreground by writing to shared static fields on
 * ApplicationClass, which ActivityState reads. Resuming an activity stores it in a weak reference
 * and sets the resumed flag. Pausing or destroying an activity clears the flag or the reference
 * only when that activity is still the one held.
 */
package app.di2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.braderel.android.ApplicationClass
import java.lang.ref.WeakReference

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // A WeakReference lets the activity be garbage-collected even though a static field points
        // to it.
        ApplicationClass.currentActivityReference = WeakReference(activity)
        ApplicationClass.activityResumed = true
    }

    override fun onActivityPaused(activity: Activity) {
        val lastActiveActivity = ApplicationClass.currentActivityReference?.get()
        // This check means a pause from any activity other than the last resumed one leaves the
        // flag unchanged.
        if (lastActiveActivity == activity) {
            ApplicationClass.activityResumed = false
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        val lastActiveActivity = ApplicationClass.currentActivityReference?.get()
        if (lastActiveActivity == activity) {
            ApplicationClass.currentActivityReference = null
        }
    }
}
