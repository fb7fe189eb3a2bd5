package app.ads2

import net.lordevan.mobile.ads.managers.ad.EmpowerBannerManager

/**
 * Orders a zone's ready banners by the order of their ad units in the zone's configuration.
 */
class ReadyAdComparator : Comparator<EmpowerBannerManager> {

    override fun compare(first: EmpowerBannerManager, second: EmpowerBannerManager): Int {
        return first.bannerModel.adUnits.indexOf(first.empowerAdUnit)
            .compareTo(second.bannerModel.adUnits.indexOf(second.empowerAdUnit))
    }
}
