/*
 * Evaluates loaded ads after a one-second delay that can be cancelled.
 */
package net.lordevan.mobile.ads.managers

import kotlinx.coroutines.delay

internal suspend fun ZoneManager.evaluateLoadedAdsAfterDelay() {
    delay(1000L)
    evaluateLoadedAds()
}
