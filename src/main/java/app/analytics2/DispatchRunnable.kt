/*
 * Packages a time, two objects and an integer selector as a Runnable to be run later. The selector
 * picks one of five calls that get the stored values cast to the types they expect. Any other
 * value updates the app-event session kept in AppEventsState, logging activation when a session
 * starts or times out.
 */
package app.analytics2

import app.callbacks2.PlayerCommandReceiver

import app.video.VideoHolder

import android.content.Context
import android.view.Surface

import com.applovin.impl.g5_2
import com.inmobi.media.z5_2
import com.yandex.mobile.ads.impl.n80
import com.yandex.mobile.ads.impl.rf2

import app.events.AppEventsState
import app.events.AppEventsLogging
import app.events.AppEventsConstants
import app.events.SessionInfo

import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk

import functional.Thunk0

import androidx.media3.common.util.Util as NullUtil

/**
 * A target or argument of the wrong type for its case fails with ClassCastException only when
 * run() executes, not at construction.
 */
class DispatchRunnable(
    val time: Long,
    val target: Any?,
    val argument: Any?,
    val discriminator: Int
) : Runnable {

    constructor(target: Any?, argument: Any?, time: Long, discriminator: Int) :
        this(time, target, argument, discriminator)

    override fun run() {
        // The discriminator selects which action runs with the stored time and objects.
        when (discriminator) {
            0 -> com.inmobi.media.r_2.a(
                target as z5_2,
                argument as Context,
                time
            )

            1 -> (NullUtil.castNonNull((target as VideoHolder).listener) as PlayerCommandReceiver)
                .onRenderedFirstFrame(argument, time)

            2 -> g5_2.a(
                target as g5_2,
                argument as Thread,
                time
            )

            3 -> n80.b(
                time,
                target as Thunk0,
                argument as Thunk0
            )

            4 -> rf2.a_2.j(
                target as rf2.a_2,
                argument as Surface?,
                time
            )

            else -> {
                val activityName = target as String
                val appContext = argument as Context
                val lastEventTime = AppEventsState.currentSession?.sessionLastEventTime
                if (AppEventsState.currentSession == null) {
                    AppEventsState.currentSession = SessionInfo(time, null)
                    AppEventsLogging.logActivateApp(activityName, null, AppEventsState.appId, appContext)
                } else if (lastEventTime != null) {
                    // Times are in milliseconds, since the timeout in seconds is multiplied by
                    // 1000. With a 60 s timeout, a 70000 ms gap starts a new session and a 1500 ms
                    // gap counts as one interruption.
                    val suspendTime = time - lastEventTime
                    val settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
                    if (suspendTime > (settings?.sessionTimeoutInSeconds
                            ?: AppEventsConstants.getDefaultAppEventsSessionTimeoutInSeconds()) * 1000) {
                        // Deactivation is logged with the old session before that session is
                        // replaced by the new one.
                        AppEventsLogging.logDeactivateApp(activityName, AppEventsState.currentSession, AppEventsState.appId)
                        AppEventsLogging.logActivateApp(activityName, null, AppEventsState.appId, appContext)
                        AppEventsState.currentSession = SessionInfo(time, null)
                    } else if (suspendTime > 1000L) {
                        AppEventsState.currentSession?.incrementInterruptionCount()
                    }
                }
                // Runs on every path, including an existing session with no last event time, so
                // the next gap is measured from this time.
                AppEventsState.currentSession?.sessionLastEventTime = time
                AppEventsState.currentSession?.writeSessionToDisk()
            }
        }
    }
}
