/*
 * Wraps an existing RecyclerView adapter in a RecyclerViewAdPlacerAdapter so banner ads can sit
 * among the rows. It keeps those banners in step with scrolling, list visibility, app foreground
 * state and ad broadcasts. setRecyclerView must run first, because it assigns the originalAdapter
 * and items list that every other method reads. The scroll listener records the visible range, and
 * recyclerViewIsVisible uses that range to decide which DFPBannerManager entries to mark visible.
 * Positions passed in by callers refer to the content adapter and are converted to wrapped
 * positions, which also count ads, before the wrapper is notified.
 */
package com.briridex.ad.adPlacers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import net.lordevan.mobile.ads.managers.ad.DFPBannerManager
import net.lordevan.mobile.ads.miscellaneous.EMAAdBroadcastType

@Suppress("unused")
class RecyclerViewAdPlacer(private val context: Context): LifecycleObserver {

    private var adPlacerAdapter: RecyclerViewAdPlacerAdapter = RecyclerViewAdPlacerAdapter(context)

    /**
     * Holds the last range reported by a LinearLayoutManager. Both values stay 0 until the first
     * scroll, and isItemInVisibleRange treats that as every item being visible.
     */
    private var firstVisibleItemPosition = 0
    private var lastVisibleItemPosition = 0

    //region App Foreground/Background
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {

        // App in background
        EMASettings.instance.isAppInBackground = true

        // Runs on process ON_STOP once recyclerViewIsVisible has added this observer. Each banner
        // entry is marked invisible, and content rows, held as Int placeholders, fail the type
        // check and are skipped.
        for (i in 0 until adPlacerAdapter.items.size) {

            if (adPlacerAdapter.items.getOrNull(i) is DFPBannerManager) {
                (adPlacerAdapter.items.getOrNull(i) as DFPBannerManager).adIsInvisible()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {

        // App in foreground
        EMASettings.instance.isAppInBackground = false
    }
    //endregion

    fun setAdCategories(adCategories: ArrayList<String>) {
        adPlacerAdapter.adCategories = adCategories
    }

    fun setRecyclerView(recyclerView: RecyclerView) {

        // This throws if the RecyclerView has no adapter yet, so the content adapter must be
        // attached first. The items list then starts with one Int 1 per content row and no ad
        // entries.
        adPlacerAdapter.originalAdapter = recyclerView.adapter!!

        val items = Array(adPlacerAdapter.originalAdapter.itemCount) { 1 }
        adPlacerAdapter.items = items.toCollection(ArrayList())

        recyclerView.adapter = adPlacerAdapter

        setOnScrollListener(recyclerView)
    }

    private fun setOnScrollListener(recyclerView: RecyclerView) {

        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)

                // Only a LinearLayoutManager offers the first/last visible lookups. With any other
                // manager the range keeps its last values.
                if (recyclerView.layoutManager != null && recyclerView.layoutManager is LinearLayoutManager) {

                    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                }
            }
        })
    }

    //region RecyclerView Visibility
    fun recyclerViewIsVisible() {

        // Both filters register the same receiver, so the single unregisterReceiver call in
        // recyclerViewIsInvisible removes it for both actions.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, IntentFilter(EMAAdBroadcastType.ADS_READY_FOR_DISPLAY.name))
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, IntentFilter(EMAAdBroadcastType.HIDE_ADS.name))

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        for (i in 0 until adPlacerAdapter.items.size) {

            if (adPlacerAdapter.items.getOrNull(i) is DFPBannerManager && isItemInVisibleRange(i)) {

                (adPlacerAdapter.items.getOrNull(i) as DFPBannerManager).adIsVisible()
            }
        }
    }

    fun recyclerViewIsInvisible() {

        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)

        for (i in 0 until adPlacerAdapter.items.size) {

            // Each banner is refreshed and then marked invisible. The as? casts turn a non-banner
            // entry into a skipped call.
            if (adPlacerAdapter.items.getOrNull(i) is DFPBannerManager) {

                (adPlacerAdapter.items.getOrNull(i) as? DFPBannerManager)?.refreshBanner()

                (adPlacerAdapter.items.getOrNull(i) as? DFPBannerManager)?.adIsInvisible()
            }
        }
    }

    /**
     * HIDE_ADS also sets the process-wide isAdsDisabled flag in EMASettings, so the change reaches
     * beyond this placer.
     */
    private var broadcastReceiver: BroadcastReceiver = object: BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            if (intent.action == EMAAdBroadcastType.ADS_READY_FOR_DISPLAY.name) {

                adPlacerAdapter.resetAds()
            }
            else if (intent.action == EMAAdBroadcastType.HIDE_ADS.name) {

                EMASettings.instance.isAdsDisabled = true
                adPlacerAdapter.hideBanners()
            }
        }
    }
    //endregion

    private var disabledZoneIds = ArrayList<String>()

    //region RecyclerView Data Manipulation
    // To handle visibility
    private fun isItemInVisibleRange(position: Int): Boolean {

        // When both bounds are at or below 0, no range has been recorded or
        // findFirstVisibleItemPosition returned -1, and every position counts as visible.
        // Otherwise, with first=3 and last=7, only wrapped positions 3 through 7 pass.
        return (firstVisibleItemPosition <= 0 && lastVisibleItemPosition <= 0) || (firstVisibleItemPosition <= position && lastVisibleItemPosition >= position)
    }

    fun getOriginalPosition(position: Int): Int {

        // Maps a wrapped position, which counts ads, back to the content position by subtracting
        // the ads before it.
        return position - adPlacerAdapter.getAdCountBefore(position)
    }

    fun notifyDataSetChanged(ids: ArrayList<String>? = null) {

        val myItems = Array(adPlacerAdapter.originalAdapter.itemCount) { 1 }
        val items = myItems.toCollection(ArrayList<Any>())

        adPlacerAdapter.notifyDataSetChangedWithAds(items, ids)
    }

    fun notifyDataSetChanged(adStatusListener: AdStatusListener? = null, ids: ArrayList<String>? = null) {

        val myItems = Array(adPlacerAdapter.originalAdapter.itemCount) { 1 }
        val items = myItems.toCollection(ArrayList<Any>())

        // A null listener keeps any listener set earlier instead of clearing it.
        if (adStatusListener != null) {
            adPlacerAdapter.adStatusListener = adStatusListener
        }

        adPlacerAdapter.notifyDataSetChangedWithAds(items, ids)
    }

    fun notifyItemRemoved(position: Int) {

        val updatedPosition = getWrappedPosition(position)

        // The placeholder is removed from the list before the wrapper is notified, so the list
        // size and the reported removal agree.
        adPlacerAdapter.items.removeAt(updatedPosition)
        adPlacerAdapter.notifyItemRemoved(updatedPosition)
    }

    private fun getWrappedPosition(position: Int): Int {

        var wrappedPosition = position
        // The loop steps forward until the ads counted up to wrappedPosition no longer hide the
        // target. For example, with position 3, getAdCountBefore(4)=1 and getAdCountBefore(5)=1,
        // wrapped 3 gives 3-1=2<3, and wrapped 4 gives 4-1=3, so the result is 4.
        while (wrappedPosition - adPlacerAdapter.getAdCountBefore(wrappedPosition + 1) < position) {
            wrappedPosition++
        }
        return wrappedPosition
    }

    fun notifyItemChanged(position: Int) {

        val updatedPosition = getWrappedPosition(position)

        adPlacerAdapter.notifyItemChanged(updatedPosition)
    }
    //endregion
}
