/*
 * Tracks visible time, counting resumed seconds as already served, and reloads banners at
 * refreshTime unless cancelled or hidden first.
 */
package net.lordevan.mobile.ads.managers

import app.ads2.AdsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun ZoneManager.runVisibilityTimer(scope: CoroutineScope, resumeTime: Long) {
    // Backdate the start so that already elapsed seconds count toward the refresh
    visibleSinceMs = System.currentTimeMillis() - resumeTime * 1000
    if (!scope.isActive || !adVisible) return

    delay(1000L)
    while (true) {
        // Example: with resumeTime 10 and refreshTime 30, the first check gives 11, and the reload
        // comes about 19 seconds later.
        resumeSeconds = (System.currentTimeMillis() - visibleSinceMs) / 1000
        if (resumeSeconds >= bannerModel.refreshTime) {
            AdsLogger.printLog("ZoneManager: Refreshing ad after ${bannerModel.refreshTime} seconds")
            reloadBanners()
            return
        }
        if (!scope.isActive || !adVisible) return
        delay(1000L)
    }
}
