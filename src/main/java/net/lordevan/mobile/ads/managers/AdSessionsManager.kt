/*
 * Tracks which ad sessions are in progress and whether each is satisfied, keyed by session id.
 * Starting a session wraps the matching Session definition in a SessionManager and adds it to
 * ongoingSessionManagers. Resetting a session removes it from that list. Each change is saved as
 * two comma-joined strings of ids and start timestamps. restoreStoredSessions uses them to rebuild
 * the list after a restart, keeping only sessions whose duration has not elapsed.
 */
package net.lordevan.mobile.ads.managers

import java.util.Date
import java.util.concurrent.TimeUnit
import net.lordevan.mobile.ads.models.Session

class AdSessionsManager private constructor() {

    var sessions: ArrayList<Session> = arrayListOf()
    var sessionManagers: ArrayList<SessionManager> = arrayListOf()
    var ongoingSessionManagers: ArrayList<SessionManager> = arrayListOf()

    companion object {
        val instance: AdSessionsManager = AdSessionsManager()
    }

    internal fun getSessionIdsFor(zoneId: String): ArrayList<String> {
        // toInt throws NumberFormatException for a non-numeric zone id; a session matches when its
        // zones contain that number.
        val parsedZoneId = zoneId.toInt()
        return sessions.filter { it.zones.contains(parsedZoneId) }.mapTo(ArrayList()) { it.id }
    }

    /**
     * Only the first session with a matching id is started; an unknown id changes nothing and
     * saves nothing.
     */
    internal fun startSessionFor(sessionId: String, isRewarded: Boolean = false) {
        for (session in sessions) {
            if (session.id == sessionId) {
                val sessionManager = SessionManager(session)
                sessionManager.startSession(isRewarded)
                ongoingSessionManagers.add(sessionManager)
                storeOngoingSessions()
                break
            }
        }
    }

    fun startSessionFor(sessionIds: ArrayList<String>) {
        for (sessionId in sessionIds) {
            startSessionFor(sessionId, isRewarded = false)
        }
    }

    internal fun isSessionSatisfiedFor(sessionId: String): Boolean {
        // A session with no ongoing manager counts as satisfied, so ids that were never started do
        // not block availability.
        return ongoingSessionManagers.firstOrNull { it.session.id == sessionId }?.isSessionSatisfied() ?: true
    }

    /* Arg will contain one or more session IDs */
    internal fun isSessionSatisfiedFor(sessionIds: ArrayList<String>): Boolean {
        // Stops at the first unsatisfied id; an empty list returns true.
        for (sessionId in sessionIds) {
            if (!isSessionSatisfiedFor(sessionId)) {
                return false
            }
        }
        return true
    }

    /**
     * Function to verify if an ad spot should be made available or not
     *
     * @param sessionGroups A list containing session ids of one or more sessions such as [ar1, ar2]
     * @return Boolean indicating whether this specific session group has been satisfied or not
     */
    fun checkAvailabilityForCurrentSessionIn(sessionGroups: ArrayList<String>): Boolean {
        for (sessionGroup in sessionGroups) {
            if (!isSessionSatisfiedFor(sessionGroup)) {
                return false
            }
        }
        return true
    }

    /**
     * Every ongoing manager with this id is reset and its index collected, so duplicates from
     * repeated starts are all cleared; storage is rewritten only if something was removed.
     */
    internal fun resetSessionFor(sessionGroup: String) {
        var toBeRemoved: ArrayList<Int> = arrayListOf()
        for (i in 0 until ongoingSessionManagers.size) {
            if (ongoingSessionManagers[i].session.id == sessionGroup) {
                ongoingSessionManagers[i].resetSession()
                toBeRemoved.add(i)
            }
        }
        // Remove from the highest index down so earlier removals don't shift later indices
        for (r in toBeRemoved.asReversed()) {
            if (ongoingSessionManagers.size > r) {
                ongoingSessionManagers.removeAt(r)
            }
        }
        if (toBeRemoved.isNotEmpty()) {
            storeOngoingSessions()
        }
    }

    internal fun restoreStoredSessions() {
        // Returns early without changing anything if the store has not been created.
        val ongoingSIds = AdLocalDataManager.instance.sharedPreferencesStorage?.getString("lib.ads.session.ids", "") ?: return
        val ongoingSTs = AdLocalDataManager.instance.sharedPreferencesStorage?.getString("lib.ads.session.timestamps", "") ?: return
        val splitSIds = ongoingSIds.split(",")
        val splitSTs = ongoingSTs.split(",")
        // Ids and timestamps pair up by position, so a count mismatch means the saved data cannot
        // be matched, and both keys are dropped.
        if (splitSIds.size != splitSTs.size) {
            AdLocalDataManager.instance.sharedPreferencesStorage?.remove("lib.ads.session.ids")
            AdLocalDataManager.instance.sharedPreferencesStorage?.remove("lib.ads.session.timestamps")
            return
        }
        // Replaces the in-memory list rather than merging into it.
        ongoingSessionManagers = arrayListOf()
        for (i in 0 until splitSIds.size) {
            for (session in sessions) {
                if (session.id == splitSIds[i]) {
                    val unixTime = splitSTs[i].toLong()
                    val dateObj = Date(unixTime)
                    val diff: Long = Date().time - dateObj.time
                    val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
                    // Divides session.session by 1000 to compare it in seconds. For example, with
                    // 60000 and a start 90 seconds ago, 90 >= 60, so the expired session is
                    // skipped.
                    if (diffSeconds >= session.session/1000) {
                        continue
                    }
                    val sessionManager = SessionManager(session)
                    sessionManager.startSession()
                    // Assigned after startSession, so the saved start time is the one the manager
                    // keeps.
                    sessionManager.sessionStartTs = dateObj
                    ongoingSessionManagers.add(sessionManager)
                }
            }
        }
    }

//    FUNCTIONS TO HANDLE SESSIONS BEING SAVED IN CASE AN APP CLOSE IS ENCOUNTERED

    private fun storeOngoingSessions() {
        // Both lists are filled in the same order, so restoreStoredSessions can pair each id with
        // its timestamp by index.
        var ongoingSessionIds: ArrayList<String> = arrayListOf()
        var ongoingSessionTs: ArrayList<String> = arrayListOf()
        for (oSession in ongoingSessionManagers) {
            ongoingSessionIds.add(oSession.session.id)
            ongoingSessionTs.add(oSession.sessionStartTs.time.toString())
        }
        AdLocalDataManager.instance.sharedPreferencesStorage?.save("lib.ads.session.ids", ongoingSessionIds.joinToString(","))
        AdLocalDataManager.instance.sharedPreferencesStorage?.save("lib.ads.session.timestamps", ongoingSessionTs.joinToString(","))
    }
}
