package net.lordevan.mobile.ads.managers.display

import net.lordevan.mobile.ads.managers.ad.AdManager
import net.lordevan.mobile.ads.managers.ad.AdStatusListener

/**
 * Base of the display managers: holds the ad manager whose status it listens to.
 */
open class AdDisplayManager : AdStatusListener {

    var adManager: AdManager? = null
    var listener: AdStatusListener? = null
}
