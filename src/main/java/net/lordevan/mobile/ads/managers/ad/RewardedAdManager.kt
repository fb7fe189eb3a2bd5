/*
 * Loads one rewarded ad with an AdManagerAdRequest on the UI thread and shows it on request.
 * Status moves through INITIALIZING to READY or FAILED, then to OPENED or FAILED when shown, and
 * to REWARDED when the user earns the reward, and the listener is told at each step. A load is
 * skipped while the status is READY, so a loaded ad is kept until its status changes.
 * showRewardedAd must follow a successful load, because rewardedAd is a lateinit that is set only
 * in onAdLoaded.
 */
package net.lordevan.mobile.ads.managers.ad

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.models.programmatic.DFPInterstitialModel

class RewardedAdManager : AdManager {

    /**
     * Must be set, through the data constructor or directly, before loadRewardedAd reads it,
     * because the empty constructor leaves it unset.
     */
    lateinit var rewardedModel: DFPInterstitialModel
    lateinit var rewardedAd: RewardedAd

    constructor()

    constructor(data: DFPInterstitialModel) {
        this.rewardedModel = data
    }

    fun loadRewardedAd() {
        EMASettings.instance.activity.runOnUiThread {
            // Both checks run inside the posted block, so they see status as it is when the block
            // runs, not when loadRewardedAd was called.
            if (!isLoadingAvailable(rewardedModel.adConstraints))
                return@runOnUiThread

            if (status == AdStatus.READY) {
                DebugManager.printLog("Skipping loading rewarded ad for ${rewardedModel.adConstraints.zoneId}. Reason: ad status ready.")
                return@runOnUiThread
            }

            // Set before the request, so the status shows a load in progress until a callback
            // replaces it.
            status = AdStatus.INITIALIZING

            val adRequest = AdManagerAdRequest.Builder().build()

            RewardedAd.load(
                EMASettings.instance.activity,
                rewardedModel.code,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        status = AdStatus.FAILED
                        DebugManager.printLog("Rewarded failed to load for reason: ${adError.message}")
                        listener?.rewardedStatusChanged(this@RewardedAdManager)
                    }

                    override fun onAdLoaded(rewarded: RewardedAd) {
                        super.onAdLoaded(rewarded)
                        // Assigned before READY is set, so a listener that reacts to READY by
                        // calling showRewardedAd finds the ad in place.
                        rewardedAd = rewarded
                        // The ad only exists once loading has finished
                        rewarded.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                status = AdStatus.FAILED
                                listener?.rewardedStatusChanged(this@RewardedAdManager)
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                status = AdStatus.OPENED
                                listener?.rewardedStatusChanged(this@RewardedAdManager)
                            }
                        }
                        // READY is set only after the show callback is attached, so a show started
                        // on READY still reports OPENED or FAILED.
                        status = AdStatus.READY
                        DebugManager.printLog("Rewarded loaded for: ${rewardedModel.code}")
                        listener?.rewardedStatusChanged(this@RewardedAdManager)
                    }
                })
        }
    }

    private fun isTesting(): Boolean {
        return EMASettings.instance.testingType == AdTestingType.DFP_ALL || EMASettings.instance.testingType == AdTestingType.DFP_REWARDED || EMASettings.instance.testMode
    }

    private fun getAdUnitIdForTestingType(): String {

        if (EMASettings.instance.testingType == AdTestingType.DFP_ALL || EMASettings.instance.testingType == AdTestingType.DFP_REWARDED)
            return AdTestingType.DFP_REWARDED.value

        return AdTestingType.DFP_REWARDED.value
    }

    fun showRewardedAd() {
        // Throws if called before a successful load, because rewardedAd is still uninitialized.
        rewardedAd.show(EMASettings.instance.activity, object : OnUserEarnedRewardListener {
            override fun onUserEarnedReward(rewardItem: RewardItem) {
                // REWARDED replaces READY or OPENED, so a later loadRewardedAd is not skipped by
                // the READY check.
                status = AdStatus.REWARDED
                listener?.rewardedStatusChanged(this@RewardedAdManager)
            }
        })
    }

}
