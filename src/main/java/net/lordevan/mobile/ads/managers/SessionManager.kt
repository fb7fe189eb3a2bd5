/*
 * Elapsed whole seconds are compared with a duration stored in milliseconds.
 */
package net.lordevan.mobile.ads.managers

import java.util.Date
import java.util.concurrent.TimeUnit
import net.lordevan.mobile.ads.models.Session

/**
 * One started session: it is satisfied once its duration has passed since sessionStartTs.
 */
class SessionManager(val session: Session) {

    var sessionStartTs: Date = Date()
    private var isRewarded: Boolean = false
    private var isStarted: Boolean = false

    fun startSession(isRewarded: Boolean = false) {
        this.isRewarded = isRewarded
        sessionStartTs = Date()
        isStarted = true
    }

    fun isSessionSatisfied(): Boolean {
        // An unstarted or reset session never holds ads back.
        if (!isStarted) {
            return true
        }
        val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(Date().time - sessionStartTs.time)
        val duration = if (isRewarded) session.rewardedSession else session.session
        // Both sides are truncated to whole seconds. With session 90500 ms, 90 s elapsed is
        // already enough, since 90 >= 90500 / 1000 = 90.
        return diffSeconds >= duration / 1000
    }

    fun resetSession() {
        isStarted = false
    }
}
