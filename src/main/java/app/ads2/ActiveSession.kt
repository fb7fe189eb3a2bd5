/*
 * Pairs an ad session with its start time and rewarded flag.
 */
package app.ads2

import adsession.AdSession
import java.util.Date

internal data class ActiveSession(
    val session: AdSession,
    val startTimestamp: Date,
    val isRewarded: Boolean
)
