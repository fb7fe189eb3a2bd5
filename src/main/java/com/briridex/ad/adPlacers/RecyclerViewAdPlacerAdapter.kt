/*
 * Wraps an existing RecyclerView adapter and mixes banner ad managers into its rows. The items
 * list holds both the wrapped adapter's data objects and DFPBannerManager entries. Banner rows get
 * their own view type and holder, and every other row is passed to originalAdapter with the
 * banners before it subtracted from its position. Managers come from EMAManager into
 * availableManagers, start loading when a row near their slot is bound, and are placed into items
 * once their status changes.
 */
package com.briridex.ad.adPlacers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.lordevan.mobile.ads.databinding.RcvDfpBannerItemBinding
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import net.lordevan.mobile.ads.managers.ad.DFPBannerManager
import net.lordevan.mobile.ads.managers.ad.DFPInterstitialManager
import net.lordevan.mobile.ads.managers.ad.DFPNativeBannerManager
import net.lordevan.mobile.ads.managers.ad.RewardedAdManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.viewHolders.DFPBannerViewHolder

class RecyclerViewAdPlacerAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AdStatusListener {

    var context: Context
    var adCategories = arrayListOf("*")
    var items: ArrayList<Any> = ArrayList()
    /**
     * View type reserved for banner rows; the wrapped adapter's own view types must not use this
     * value, or its rows would be inflated as banners.
     */
    var bannerAdItemTypeValue = -999
    /**
     * Must be assigned before any non-banner row is created, typed or bound, since those calls are
     * delegated to it.
     */
    lateinit var originalAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var availableManagers = ArrayList<DFPBannerManager>()
    var disabledZoneIds = arrayListOf<String>()

    init {
        this.context = context
    }

    /**
     * Carries forward each banner already shown at index i that is still READY by inserting it
     * into newItems at that same index, or appending it when newItems is exactly i long. The
     * caller's list is changed in place. For example, with items [A, M, B] and newItems [A, B, C],
     * M goes back to index 1, giving [A, M, B, C].
     */
    fun updateItems(newItems: ArrayList<Any>) {
        val settings = EMASettings.instance
        if (settings.isAdsDisabled.not() && newItems.size != 0) {

            // Walks the current items, so banners are placed by their old combined index before
            // items is replaced below.
            for (i in 0 until itemCount) {
                val item = this.items.getOrNull(i)
                if (item is DFPBannerManager) {
                    val manager = item
                    val banner = manager.banner
                    if (banner != null) {
                        if (manager.isDisplayAvailable(adCategories, AdStatus.READY, disabledZoneIds)) {
                            if (newItems.size > i) {
                                newItems.add(i, manager)
                            } else if (newItems.size == i) {
                                newItems.add(manager)
                            }
                        } else {
                            // A banner that can no longer be shown is not carried over, and its
                            // view is detached from its old parent so it can be attached again
                            // later.
                            manager.adIsInvisible()
                            if (banner.parent != null) {
                                (banner.parent as ViewGroup).removeView(banner)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            // In this branch the differ and the view are not refreshed here;
            // notifyDataSetChangedWithAds does that after this returns.
            getAvailableAds()
            this.items = newItems
        } else {
            this.items = newItems
            differ.submitList(newItems)
            notifyDataSetChanged()
        }
    }

    fun notifyDataSetChangedWithAds(newItems: ArrayList<Any>, ids: ArrayList<String>? = null) {
        if (ids != null) {
            disabledZoneIds = ids
        }

        updateItems(newItems)

        differ.submitList(items)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == bannerAdItemTypeValue) {
            val inflater = LayoutInflater.from(context)
            // Inflate the layout for BannerAdItem.
            val binding = RcvDfpBannerItemBinding.inflate(inflater, parent, false)
            return DFPBannerViewHolder(binding)
        }

        return originalAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        loadAvailableAdFor(position)

        // The type check on the item guards against a recycled holder whose row is no longer a
        // banner.
        if (viewHolder is DFPBannerViewHolder && items.getOrNull(position) is DFPBannerManager) {
            viewHolder.setManager(items[position] as DFPBannerManager)
        } else {
            val origPos = getOriginalPositionOf(position)
            originalAdapter.onBindViewHolder(viewHolder, origPos)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.getOrNull(position) is DFPBannerManager) {
            bannerAdItemTypeValue
        } else {
            val originalPos = getOriginalPositionOf(position)
            originalAdapter.getItemViewType(originalPos)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getAvailableAds() {
        if (EMASettings.instance.isAdsDisabled) {
            availableManagers = ArrayList()
        } else {
            availableManagers =
                EMAManager.instance.getBannerManagersForAdPlacer(adCategories, AdType.DFP_BANNER, availableManagers)
        }
    }

    /**
     * Starts loading at most one manager per bind, for a slot at this row or the next one. Because
     * && binds tighter than ||, a FAILED manager is reloaded even when the row already shows a
     * banner, while an UNDEFINED one is loaded only when the row does not.
     */
    private fun loadAvailableAdFor(position: Int) {
        if (EMASettings.instance.isAdsDisabled) {
            return
        }
        for (manager in availableManagers) {
            if (manager.isAvailableFor(position) || manager.isAvailableFor(position + 1)) {
                if (items.getOrNull(position) !is DFPBannerManager && manager.status == AdStatus.UNDEFINED || manager.status == AdStatus.FAILED) {
                    manager.listener = this
                    // AppLovin loading is used only when the SDK is initialized and the manager's
                    // model has AppLovin settings; otherwise the regular banner load runs.
                    if (EMAManager.instance.isAppLovinInitialized && manager.bannerModel.applovin != null) {
                        manager.loadAppLovinBanner()
                    } else {
                        manager.loadBannerAd()
                    }
                    break
                }
            }
        }
    }

    var adStatusListener: AdStatusListener? = null
    /**
     * Called back by a manager that loadAvailableAdFor registered this adapter with. A FAILED
     * manager is only marked visible and is not forwarded to adStatusListener. Otherwise the
     * banner replaces a banner already at its computed slot, or is inserted there with a full
     * refresh.
     */
    override fun DFPBannerStatusChanged(manager: DFPBannerManager) {
        super.DFPBannerStatusChanged(manager)

        if (!manager.isDisplayAvailable(adCategories, AdStatus.UNDEFINED, disabledZoneIds)) {
            return
        }

        val position = manager.bannerModel.adConstraints.position
        // The configured position counts rows of the wrapped data, so it is converted into an
        // index in the mixed list.
        val adPos = getAdPositionFor(position)

        if (manager.status == AdStatus.FAILED) {
            manager.adIsVisible()
            return
        } else if (items.size > adPos && items.getOrNull(adPos) is DFPBannerManager) {
            // Replacing in place keeps the item count unchanged, so a single-row change
            // notification is enough.
            items[adPos] = manager
            notifyItemChanged(adPos)
        } else {
            items.add(adPos, manager)
            differ.submitList(items)
            notifyDataSetChanged()
        }
        if (adStatusListener != null) adStatusListener!!.DFPBannerStatusChanged(manager)
    }


    fun resetAds() {
        getAvailableAds()
        notifyDataSetChanged()
    }

    /**
     * When ads are disabled, every banner entry is removed from items and the manager list is
     * cleared. Otherwise only the manager list is refreshed, and existing banner rows stay in
     * place.
     */
    fun hideBanners() {
        if (EMASettings.instance.isAdsDisabled) {
            val indexes = ArrayList<Int>()
            for (i in 0 until items.size) {
                if (items.getOrNull(i) is DFPBannerManager) {
                    // remember the banner's index
                    indexes.add(i)
                }
            }
            // remove from the back so the remaining indexes stay valid
            indexes.reverse()

            // then delete the banners at those indexes from the items
            for (integer in indexes) {
                items.removeAt(integer)
            }

            availableManagers = ArrayList()
            differ.submitList(items)
            notifyDataSetChanged()
        } else {
            getAvailableAds()
        }
    }

    /**
     * Maps a mixed-list row to the wrapped adapter's row. For example, in [A, M, B] row 2 has one
     * banner before it, so it maps to index 1, which is B.
     */
    private fun getOriginalPositionOf(position: Int): Int {
        return position - getAdCountBefore(position)
    }

    /**
     * Counts banner entries at indices below position. For a position at or past the end, all
     * banners are counted.
     */
    fun getAdCountBefore(position: Int): Int {
        var result = 0
        for (i in 0 until items.size) {
            if (i == position ) {
                break
            }
            if (items.getOrNull(i) is DFPBannerManager) {
                result += 1
            }
        }

        return result
    }

    /**
     * Adds the banners that sit before the slot, then clamps the result to the list. For example,
     * in [A, M, B, C], position 2 gives 2 + 1 = 3, which places the banner before C, and position
     * 3 gives 4, which is appended. If the last item is a banner, a slot past the end maps onto
     * that banner's index instead.
     */
    private fun getAdPositionFor(position: Int): Int {
        var adPosition = position + getAdCountBefore(position)
        if (adPosition >= items.size) {
            adPosition =
                if (items.size == 0) 0 else if (items.last() is DFPBannerManager) items.size - 1 else items.size
        }
        return adPosition
    }

    /**
     * These listener callbacks only run the interface defaults; only banner status changes affect
     * the rows.
     */
    override fun nativeAdStatusChanged(manager: DFPNativeBannerManager) {
        super.nativeAdStatusChanged(manager)
    }

    override fun DFPInterstitialStatusChanged(manager: DFPInterstitialManager) {
        super.DFPInterstitialStatusChanged(manager)
    }

    override fun rewardedStatusChanged(manager: RewardedAdManager) {
        super.rewardedStatusChanged(manager)
    }

    override fun imaAdStatusChanged(status: AdStatus) {
        super.imaAdStatusChanged(status)
    }

    /**
     * Matches items by equality alone, so a banner manager and a data object are only the same
     * when equals says so.
     */
    private val differCallBack = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Every submitList call here is followed by notifyDataSetChanged, so the view is redrawn
     * whatever the differ computes.
     */
    val differ = AsyncListDiffer(this, differCallBack)
}
