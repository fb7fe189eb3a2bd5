/*
 * Reads the foreground activity and resumed flag that ActivityLifecycleTracker keeps on
 * ApplicationClass; getCurrentActivity gives null once the reference is cleared or collected.
 */
package app.di2

import android.app.Activity
import com.braderel.android.ApplicationClass

class ActivityState {

    fun getCurrentActivity(): Activity? {
        return ApplicationClass.currentActivityReference?.get()
    }

    fun isActivityResumed(): Boolean {
        return ApplicationClass.activityResumed
    }
}
