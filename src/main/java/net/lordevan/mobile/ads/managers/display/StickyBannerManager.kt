/*
 * Keeps a single sticky ad banner pinned to the bottom of the current activity's root layout, or
 * just above a bottom navigation bar if the layout has one. resetStickyAd builds a
 * DFPBannerManager from the first parsed sticky ad and registers this object as its listener.
 * Status changes then come back through DFPBannerStatusChanged, which attaches the banner once it
 * is READY. Every method works on the inherited adManager and on EMASettings.instance.activity. A
 * HIDE_ADS local broadcast and process start/stop events also hide the banner or mark it visible
 * or invisible.
 */
package net.lordevan.mobile.ads.managers.display

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.managers.ad.DFPBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.miscellaneous.EMAAdBroadcastType
import net.lordevan.mobile.ads.models.programmatic.DFPBannerViewModel

class StickyBannerManager: AdDisplayManager(), LifecycleObserver {

    /**
     * The setter pushes the value onto the banner view only when the manager and its banner exist.
     * addStickyToTopActivity sets the view to VISIBLE directly, so this stored value can differ
     * from what is on screen.
     */
    var stickyVisibility: Int = 0
        set(value) {
            field = value
            if (adManager is DFPBannerManager){
                if ((adManager as DFPBannerManager).banner != null){
                    (adManager as DFPBannerManager).banner!!.visibility = value
                }
            }
        }

    private var broadcastReceiver: BroadcastReceiver = object:BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Only the HIDE_ADS action is acted on; the filter registered in init also admits only
            // that action.
            if (intent.action == EMAAdBroadcastType.HIDE_ADS.name){
                hideStickyBanner()
            }
        }
    }

    companion object{
        /**
         * Created eagerly with the companion, so the init block runs at that moment and needs
         * EMASettings.instance.activity to be set already.
         */
        private val instance = StickyBannerManager()
        @JvmStatic fun getInstance(): StickyBannerManager {
            return instance
        }
    }

    init{
        LocalBroadcastManager.getInstance(EMASettings.instance.activity).registerReceiver(broadcastReceiver, IntentFilter(EMAAdBroadcastType.HIDE_ADS.name))
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The process lifecycle sends ON_STOP when the whole app goes to the background, not when a
     * single activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // The cast assumes that any non-null adManager is a DFPBannerManager.
        if (adManager != null){
            (adManager as DFPBannerManager).adIsInvisible()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        if (adManager != null){
            (adManager as DFPBannerManager).adIsVisible()
        }
    }

    internal fun resetStickyAd(){
        // Requires adManager to be non-null; `!!` throws otherwise. If the current manager is not
        // auto-loading, the existing banner is kept as it is.
        if (!adManager!!.constraints.autoLoad){
            return
        }

        // Detaching and destroying views must happen on the UI thread, so the whole rebuild runs
        // there.
        EMASettings.instance.activity.runOnUiThread {
            if (adManager != null && adManager is DFPBannerManager){
                removeStickyBannerFromTopActivity()
                (adManager as DFPBannerManager).cancelRefreshTimer()
                (adManager as DFPBannerManager).banner?.destroy()
                (adManager as DFPBannerManager).listener = null
            }

            // Cleared first so that, if no sticky model is found, adManager stays null and the
            // other methods return early.
            adManager = null
            for (model in EMAManager.instance.parsedAds){
                // The first DFPBannerViewModel of type DFP_STICKY wins; any later ones are ignored
                // because of the break.
                if (model is DFPBannerViewModel && model.adConstraints.type == AdType.DFP_STICKY){
                    adManager = DFPBannerManager(model)
                    // Status changes from the new manager are routed back to
                    // DFPBannerStatusChanged below.
                    adManager!!.listener = this
                    if (model.adConstraints.autoLoad){
                        (adManager as DFPBannerManager).loadBannerAd()
                    }
                    break
                }
            }
        }
    }

    /**
     * Generates an overload with no arguments for Java callers; the default group is the single
     * wildcard "*".
     */
    @JvmOverloads
    fun displaySticky(categoryGroup: ArrayList<String> = arrayListOf("*")) {
        if (adManager !is DFPBannerManager){
            return
        }
        val manager: DFPBannerManager = adManager as DFPBannerManager

        if (EMASettings.instance.isAdsDisabled){
            removeStickyBannerFromTopActivity()
            return
        }
        DebugManager.printLog("StickyBanner loading for categoryGroup: " + categoryGroup)
        if (!manager.isDisplayAvailable(categoryGroup)){
            return
        }

        // When the ad is not READY it is loaded instead, and the banner is shown later by
        // DFPBannerStatusChanged once it becomes READY.
        if (manager.status == AdStatus.READY){
            addStickyToTopActivity()
        }else{
            manager.loadBannerAd()
        }
    }

    fun hideStickyBanner(){
        DebugManager.printLog("Hiding sticky banner.")
        // Goes through the setter so the banner view itself becomes invisible before it is
        // detached; the removal also cancels the refresh timer.
        stickyVisibility = View.INVISIBLE
        removeStickyBannerFromTopActivity()
    }

    fun addStickyToTopActivity() {
        if (EMASettings.instance.isAdsDisabled){
            removeStickyBannerFromTopActivity()
            return
        }
        if (adManager !is DFPBannerManager){
            return
        }
        val manager = adManager as DFPBannerManager

        if (manager.banner == null){
            return
        }

        val banner = manager.banner!!
        EMASettings.instance.activity.runOnUiThread {
            // The banner is hosted by the first child of the content view; the cast throws if that
            // child is missing.
            val rootView = EMASettings.instance.activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as ViewGroup
            // A view can have only one parent, so it is detached from any earlier parent before
            // being added again.
            if (banner.parent != null) {
                (banner.parent as ViewGroup).removeView(banner)
            }
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // Passing 0 further down removes the rule.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            // Place the banner above a bottom navigation bar instead of at the very bottom
            for (i in 0 until rootView.childCount){
                if (rootView.getChildAt(i) is BottomNavigationView){
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                    params.addRule(RelativeLayout.ABOVE, rootView.getChildAt(i).id)
                }
            }
            banner.layoutParams = params
            banner.visibility = View.VISIBLE
            rootView.addView(banner)
            // Moves the banner to the end of the drawing order so it is drawn over siblings added
            // earlier.
            banner.bringToFront()
            manager.adIsVisible()
        }
    }

    fun activityNotVisible() {
        if (adManager !is DFPBannerManager){
            return
        }
        (adManager as DFPBannerManager).adIsInvisible()
    }

    /**
     * Returns zero width and height unless the ad is READY; in that case it copies the banner
     * model's dimensions.
     */
    fun getBannerSize():DisplayMetrics{
        if (adManager !is DFPBannerManager){
            return DisplayMetrics()
        }
        val manager: DFPBannerManager = adManager as DFPBannerManager

        val metrics = DisplayMetrics()
        metrics.heightPixels = 0
        metrics.widthPixels = 0
        if (manager.status == AdStatus.READY){
            metrics.heightPixels = manager.bannerModel.height
            metrics.widthPixels = manager.bannerModel.width
        }
        return metrics
    }


    private fun removeStickyBannerFromTopActivity() {
        if (adManager !is DFPBannerManager){
            return
        }
        val manager: DFPBannerManager = adManager as DFPBannerManager
        if (manager.banner == null){
            return
        }

        val banner: AdManagerAdView = manager.banner!!
        // The refresh timer is cancelled before the view is removed, even if the removal below
        // then fails.
        manager.cancelRefreshTimer()
        val rootView = EMASettings.instance.activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as ViewGroup
        // Any exception from hiding or removing the view is logged and swallowed, so callers never
        // see it.
        try{
            banner.visibility = View.INVISIBLE
            rootView.removeView(banner)
            DebugManager.printLog("Sticky banner is removed from screen")
        }catch (e: Exception){
            DebugManager.printLog("Error while removing sticky: " + e.localizedMessage)
        }
    }

    /**
     * READY attaches the banner; FAILED calls adIsVisible on the manager. In every case the event
     * is passed on to this object's own listener.
     */
    override fun DFPBannerStatusChanged(manager: DFPBannerManager) {
        if (manager.status == AdStatus.READY){
            addStickyToTopActivity()
        }else if (manager.status == AdStatus.FAILED){
            manager.adIsVisible()
        }
        listener?.DFPBannerStatusChanged(manager)
    }
}
