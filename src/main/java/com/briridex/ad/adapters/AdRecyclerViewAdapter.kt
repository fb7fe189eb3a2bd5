/*
 * Drives a RecyclerView over one list that mixes content items with DFPBannerManager entries, held
 * in an AsyncListDiffer. Binding a row asks the managers whether an ad belongs at that content
 * index and starts loading it. Each manager reports back through DFPBannerStatusChanged, which
 * splices it into the list and resubmits the list. Content rows are typed, created and bound by
 * the AdRecyclerViewAdapterListener, while banner rows use DFPBannerViewHolder.
 */
package com.briridex.ad.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.lordevan.mobile.ads.databinding.RcvDfpBannerItemBinding
import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import net.lordevan.mobile.ads.managers.ad.DFPBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.viewHolders.DFPBannerViewHolder

class AdRecyclerViewAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AdStatusListener {
    /**
     * Must be set before the first layout pass, since every non-banner row is delegated to it.
     */
    lateinit var adRecyclerViewAdapterListener: AdRecyclerViewAdapterListener
    /**
     * Read only by isItemInVisibleRange, together with lastVisibleItemPosition.
     */
    var firstVisibleItemPosition = 0
    var lastVisibleItemPosition = 0
    var context: Context = context
    /**
     * View type returned for banner rows; a content view type equal to it would be routed to the
     * banner holder.
     */
    var bannerAdItemTypeValue = -1
    /**
     * Searched in order, so the first manager available for a content index wins.
     */
    var availableManagers = arrayListOf<DFPBannerManager>()
    /**
     * Items match only when equal, so a different manager object at the same slot counts as a
     * removal plus an insertion.
     */
    private val differCallBack = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
    val differ =
        AsyncListDiffer(this, differCallBack)

    /**
     * position is a list index, and subtracting the banners before it gives the content index that
     * managers are keyed by. Example: list [A, B, ad, C], binding C at 3 gives content index 2,
     * which maps back to slot 2, already a banner, so nothing loads. With no manager for the
     * index, binding the last content item preloads the ad for the slot past the end, unless the
     * list already ends in a banner.
     */
    private fun loadAdForPosition(position: Int) {
        val adPos = position - getAdCountBeforePosition(position)
        val dfpBannerManager = getAdFor(adPos)
        if (dfpBannerManager != null) {
            val adPositionFor = getAdPositionFor(adPos)
            if (differ.currentList.size > adPositionFor && differ.currentList[adPositionFor] !is DFPBannerManager) {
                dfpBannerManager.listener = this
                dfpBannerManager.loadBannerAd()
            }
        } else {
            val nextAdPos = adPos + 1
            if (nextAdPos == differ.currentList.size - getAdCountBeforePosition(differ.currentList.size)) {
                val futureAdDfpBannerManager = getAdFor(nextAdPos)
                if (futureAdDfpBannerManager != null && differ.currentList.last() !is DFPBannerManager) {
                    futureAdDfpBannerManager.listener = this
                    futureAdDfpBannerManager.loadBannerAd()
                }
            }
        }
    }

    internal fun isItemInVisibleRange(position: Int): Boolean {
        // With no visible range set yet, every position counts as visible
        return if (firstVisibleItemPosition <= 0 && lastVisibleItemPosition <= 0) true else firstVisibleItemPosition <= position && lastVisibleItemPosition >= position
    }

    private fun getAdFor(position: Int) = availableManagers.find { it.isAvailableFor(position) }

    /**
     * Adds the banners before the index, then clamps. Example: with [A, B, C], index 5 gives 3,
     * which appends; if the list ends in a banner, size minus one is returned so it gets replaced.
     * An empty list gives 0.
     */
    private fun getAdPositionFor(position: Int): Int {
        var pos = position + getAdCountBeforePosition(position)
        if (pos >= differ.currentList.size) {
            if (differ.currentList.size == 0) {
                pos = 0
            } else {
                pos = differ.currentList.size
                if (differ.currentList.last() is DFPBannerManager) {
                    return differ.currentList.size - 1
                }
            }
        }
        return pos
    }

    /**
     * Counts banners strictly before position by rescanning the list prefix on each call.
     */
    private fun getAdCountBeforePosition(position: Int): Int {
        var adCount = 0
        for (i in 0 until differ.currentList.size) {
            if (i >= position) break
            if (differ.currentList[i] is DFPBannerManager) adCount += 1
        }

        return adCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        if (itemViewType == bannerAdItemTypeValue) {
            val binding =
                RcvDfpBannerItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return DFPBannerViewHolder(binding)
        } else {
            return adRecyclerViewAdapterListener.onCreateViewHolder(parent, itemViewType)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Runs before binding, so the request starts as soon as the row is bound.
        loadAdForPosition(position)
        if (viewHolder is DFPBannerViewHolder) {
            viewHolder.setManager(differ.currentList[position] as DFPBannerManager)
        } else {
            adRecyclerViewAdapterListener.onBindViewHolder(viewHolder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (differ.currentList[position] is DFPBannerManager) return bannerAdItemTypeValue
        return adRecyclerViewAdapterListener.getItemViewType(position)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Only READY changes the list. The manager's configured position is a content index: a banner
     * already in its slot is replaced, otherwise the manager is inserted there, shifting later
     * rows down.
     */
    override fun DFPBannerStatusChanged(manager: DFPBannerManager) {
        if (manager.status == AdStatus.READY) {
            val adPositionFor = getAdPositionFor(manager.bannerModel.adConstraints.position)
            val newList = differ.currentList.toMutableList()
            if (newList.size > adPositionFor && newList[adPositionFor] is DFPBannerManager) {
                newList[adPositionFor] = manager
            } else newList.add(adPositionFor, manager)
            differ.submitList(newList)

            notifyDataSetChanged()
        }
    }
}
