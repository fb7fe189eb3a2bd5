/*
 * Holds the inputs of one banner load as mutable fields: a manager that defaults to a new
 * DFPBannerManager, an untyped activity and container, a zone id and optional settings.
 */
package net.lordevan.mobile.ads.models

import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import net.lordevan.mobile.ads.managers.ad.DFPBannerManager

class LoadingBannerObject(
    var bannerManager: DFPBannerManager? = DFPBannerManager(),
    var activity: Any,
    var viewGroup: Any, var zoneId: Int,
    var listener: AdStatusListener?,
    var adConfiguration: AdConfiguration?,
    var customParameters: Map<String, List<String>>?,
    var category: String?
)
