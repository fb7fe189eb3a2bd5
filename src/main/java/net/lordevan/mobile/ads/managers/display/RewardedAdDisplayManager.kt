/*
 * Holds one rewarded ad manager, built from the first parsed DFPInterstitialModel whose type is
 * REWARDED, and exposes load and show calls on it. resetRewardedAd rebuilds that manager, and
 * loadRewarded runs the reset before it loads. Status callbacks reach listener only when they come
 * from the current manager.
 */
package net.lordevan.mobile.ads.managers.display

import kotlin.jvm.JvmStatic
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.managers.ad.DFPInterstitialManager
import net.lordevan.mobile.ads.managers.ad.RewardedAdManager
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.models.programmatic.DFPInterstitialModel

class RewardedAdDisplayManager : AdDisplayManager() {

    internal fun resetRewardedAd() {
        // A current manager whose constraints disable autoLoad is kept, so loadRewarded then loads
        // that same manager.
        if (adManager != null && !this.adManager!!.constraints!!.autoLoad) {
            return
        }
        if (adManager != null && adManager is DFPInterstitialManager) {
            (this.adManager as DFPInterstitialManager?)!!.listener = null
        }
        adManager = null

        for (model in EMAManager.instance.parsedAds) {
            if (model is DFPInterstitialModel
                    && model.adConstraints.type === AdType.REWARDED) {
                adManager = RewardedAdManager(model)
                (adManager as RewardedAdManager).listener = this
                if (adManager!!.constraints!!.autoLoad) {
                    (adManager as RewardedAdManager).loadRewardedAd()
                }
                break
            }
        }
    }

    fun loadRewarded(){
        resetRewardedAd()
        (adManager as? RewardedAdManager)?.loadRewardedAd()
    }

    /**
     * Does nothing when no RewardedAdManager is held.
     */
    fun showRewarded(){
        (adManager as? RewardedAdManager)?.showRewardedAd()
    }

    override fun rewardedStatusChanged(manager: RewardedAdManager) {
        super.rewardedStatusChanged(manager)
        // The identity check drops callbacks from a manager that has since been replaced.
        if (manager === adManager) listener?.rewardedStatusChanged(manager)
    }

    companion object {

        @JvmStatic
        val instance = RewardedAdDisplayManager()
    }
}
