/*
 * Waits the timeout in milliseconds, then evaluates loaded ads unless cancelled during the delay.
 */
package net.lordevan.mobile.ads.managers

import app.ads2.AdsLogger
import kotlinx.coroutines.delay

internal suspend fun ZoneManager.bannerLoadTimeout(timeout: Long) {
    delay(timeout)
    AdsLogger.printLog("ZoneManager: Banner load timeout reached")
    evaluateLoadedAds()
}
