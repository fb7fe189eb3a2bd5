package app.ads2

import adsession.AdSession
import app.ads.SharedPreferencesStorage
import app.ads2.AdsLogger.printLog
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Session related functions
 */
internal object AdSessionsManager {

    /**
     * Local sessions
     */
    private var sessions: List<AdSession> = listOf()

    /**
     * Sessions that are currently running
     */
    private val activeSessions = mutableListOf<ActiveSession>()

    /**
     * Restore stored sessions from previous app session
     */
    internal fun restoreStoredSessions() {

        printLog("AdSessionsManager: Restoring stored sessions")

        // Ids and timestamps are stored as two parallel comma-joined lists; entry i of one belongs
        // to entry i of the other.
        val sessionIdsString = SharedPreferencesStorage.getInstance().getString("lib.ads.session.ids", "") ?: return

        // Sessions are persisted
        val sessionIds = sessionIdsString.split(",").filter { it.isNotEmpty() }

        val sessionTimestampsString =
            SharedPreferencesStorage.getInstance().getString("lib.ads.session.timestamps", "") ?: return

        // Timestamps are persisted
        val timestamps = sessionTimestampsString.split(",").filter { it.isNotEmpty() }

        // Lists of different lengths can't be paired, so both keys are dropped and nothing is
        // restored.
        if (sessionIds.size != timestamps.size) {
            val storage = SharedPreferencesStorage.getInstance()
            storage.remove("lib.ads.session.ids")
            storage.remove("lib.ads.session.timestamps")
            return
        }

        // Clear list of active sessions to analyze them from scratch
        activeSessions.clear()

        // Ids with no match in sessions, and unparsable timestamps, are skipped, so restoring only
        // works after setSessions has filled sessions.
        sessionIds.zip(timestamps, transform = { id: String, timestamp: String ->

            // For each of active sessions, find the correspondent AdSession
            // from local sessions by matching IDs
            sessions.find { it.id == id }?.let { localSession ->

                try {
                    val timestampValue = Date(timestamp.toLong())

                    // Restore active session by applying a difference of two dates
                    // represented as Unix timecodes format.
                    val result = Date()
                    val diff: Long = result.time - timestampValue.time
                    val diffAsSeconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                    // Durations are in milliseconds; e.g. session 300000 gives 300 seconds, so a
                    // start 120 seconds ago is still active.
                    val sessionTimeInSeconds = localSession.session / 1000

                    if (diffAsSeconds < sessionTimeInSeconds) {

                        localSession.isActive = true

                        // Restored entries are always non-rewarded, so the regular duration
                        // applies even if the session started as rewarded.
                        activeSessions.add(
                            ActiveSession(
                                session = localSession,
                                startTimestamp = timestampValue,
                                isRewarded = false
                            )
                        )
                    }
                } catch (_: NumberFormatException) { /*ignore*/
                }
            }
        })

        // Rewrites storage so expired and unmatched entries are gone from it.
        saveActiveSessions()
    }

    /**
     *  Save active sessions to shared preferences.
     */
    internal fun saveActiveSessions() {

        printLog("AdSessionsManager: Storing active sessions")

        // Both lists come from the same activeSessions order, keeping them paired for
        // restoreStoredSessions.
        val ids = activeSessions.map { it.session.id }
        val timestamps = activeSessions.map { it.startTimestamp.time.toString() }

        val storage = SharedPreferencesStorage.getInstance()
        storage.save("lib.ads.session.ids", ids.joinToString(","))
        storage.save("lib.ads.session.timestamps", timestamps.joinToString(","))
    }

    /**
     * Starts the session with the given id unless it is already active
     *
     * @param sessionId id of the session to start
     * @param isRewarded active session type
     */
    internal fun startSessionFor(sessionId: String, isRewarded: Boolean = false) {

        // Unknown ids and already active sessions are ignored, so the original start time is kept.
        sessions.find { it.id == sessionId }?.let { session ->
            if (!session.isActive) {

                printLog("AdSessionsManager: Starting session for $sessionId")

                session.isActive = true

                // Start counting session as soon as sessionId comes here
                activeSessions.add(
                    ActiveSession(
                        session = session,
                        startTimestamp = Date(),
                        isRewarded = isRewarded
                    )
                )
                saveActiveSessions()
            }
        }
    }

    /**
     * Mark given sessionId satisfied to able to load ads from given sessionId.
     *
     * @param sessionId id to which session to mark satisfied
     */
    internal fun resetSessionFor(sessionId: String) {

        printLog("AdSessionsManager: Resetting session for $sessionId")

        // Entries for the id are removed from activeSessions and storage even if it is not in
        // sessions.
        sessions.find { it.id == sessionId }?.isActive = false

        activeSessions.removeAll { it.session.id == sessionId }

        saveActiveSessions()
    }

    /**
     * Set filtered server sessions
     *
     * @param newSessions List of AdSession sent from server
     */
    internal fun setSessions(newSessions: List<AdSession>) {

        printLog("AdSessionsManager: Setting sessions to $newSessions")

        // A copy, so later changes to the caller's list don't affect lookups.
        sessions = newSessions.toList()
    }

    /**
     * Returns the ids of the sessions that apply to the given zone
     */
    internal fun getSessionIdsFor(zoneId: String): List<String> {
        // A non-numeric zone id yields an empty list instead of throwing.
        try {
            val zoneIdValue = zoneId.toInt()
            return sessions
                .filter { session ->
                    session.zones.contains(zoneIdValue)
                }
                .map { it.id }
        } catch (_: NumberFormatException) { /* ignore */
        }

        return listOf()
    }

    /**
     * For each session id in the given sessionIds, find it in the local sessions and start
     * the session for each of them
     */
    internal fun startSessionsFor(sessionIds: List<String>) {

        sessionIds.forEach {
            startSessionFor(it)
        }
    }

    /**
     * Checks if all given sessions are satisfied. Even if there is a single session id not satisfied
     * yet, return false here. Otherwise, all sessions are satisfied to be able to start
     * loading ads from zone
     *
     * @param sessionIds List of session ids for the associated zone
     */
    internal fun areSessionsSatisfiedFor(sessionIds: List<String>): Boolean {

        printLog("AdSessionsManager: Checking if sessions are satisfied for $sessionIds")

        // An empty list counts as satisfied; all() stops at the first unsatisfied id, so later ids
        // are neither checked nor reset.
        return sessionIds.all { isSessionSatisfiedFor(it) }
    }

    /**
     * Checks if given `sessionId` is satisfied, resetting it once its time is over
     *
     * @param sessionId to check next active session
     */
    internal fun isSessionSatisfiedFor(sessionId: String): Boolean {

        // Only the first active entry with this id is checked.
        activeSessions.find { it.session.id == sessionId }?.let { activeSession ->

            // When current session is not active,
            // it can be considered as satisfied.
            if (!activeSession.session.isActive) {
                return true
            }

            // Reset session if current active session is over to be able to call
            // ads from given zone id for that active session seconds
            val diff: Long = Date().time - activeSession.startTimestamp.time
            // E.g. rewardedSession 60000 gives 60 seconds: 75 seconds elapsed resets and returns
            // true, 45 returns false.
            val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
            val sessionTimeInSeconds =
                (if (activeSession.isRewarded) activeSession.session.rewardedSession else activeSession.session.session) / 1000

            // Reset removes the entry, so later checks for this id return true until it is started
            // again.
            if (diffSeconds >= sessionTimeInSeconds) {

                resetSessionFor(sessionId)
                return true
            }

            return false
        }

        // A session that was never started is considered as satisfied
        return true
    }
}
