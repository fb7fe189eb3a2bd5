package app.ui.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.braderel.android.ui.main.MainActivity

/**
 * Activity lifecycle tracker class
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Entries are keyed by class, so several live instances of one class share a single entry.
     */
    private val activeActivityClasses = mutableSetOf<Class<*>>()

    /**
     * Number of live instances per class.
     */
    private val activityCounts = mutableMapOf<Class<*>, Int>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val activityClass = activity.javaClass
        // The "app_restarting" extra lets an intentional restart create a second instance without
        // being redirected.
        val isRestarting = activity.intent.getBooleanExtra("app_restarting", false)
        activityCounts[activityClass] = (activityCounts[activityClass] ?: 0) + 1
        // add returns false when an instance of this class is already recorded.
        if (!activeActivityClasses.add(activityClass)) {
            // Second instance of MainActivity: relaunch it as launcher entry with the same data and finish this one
            if (activity is MainActivity && !isRestarting) {
                val mainIntent = Intent(activity, MainActivity::class.java)
                mainIntent.action = Intent.ACTION_MAIN
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                // Only the data URI is carried over; extras from the original intent are not
                // copied.
                mainIntent.data = activity.intent.data
                activity.startActivity(mainIntent)
                activity.finish()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The class entry is removed only when the last live instance of that class is destroyed.
        val remaining = (activityCounts[activity.javaClass] ?: 1) - 1
        if (remaining > 0) {
            activityCounts[activity.javaClass] = remaining
        } else {
            activityCounts.remove(activity.javaClass)
            activeActivityClasses.remove(activity.javaClass)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
