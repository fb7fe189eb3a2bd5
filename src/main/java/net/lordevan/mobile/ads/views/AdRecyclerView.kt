/*
 * A RecyclerView that owns an AdRecyclerViewAdapter and keeps banner managers placed among the
 * caller's items across list updates. When a LinearLayoutManager is used, scrolling reports the
 * first and last visible positions to the adapter. setItems carries over DFPBannerManager entries
 * from the current list, at their old indices, if they still fit adCategories. When none carry
 * over, it asks EMAManager for managers and builds new ones from parsed DFPBannerViewModel ads.
 */
package net.lordevan.mobile.ads.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briridex.ad.adapters.AdRecyclerViewAdapter

import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.managers.ad.DFPBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.models.programmatic.DFPBannerViewModel

class AdRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    val adRecyclerViewAdapter: AdRecyclerViewAdapter = AdRecyclerViewAdapter(context)
    /**
     * This category filter is passed to every availability check and defaults to the single entry
     * "*".
     */
    var adCategories = arrayListOf("*")

    init {
        adapter = adRecyclerViewAdapter
        clipToPadding = false
        // With clipToPadding false, items scroll into the extra 60 pixels of bottom padding
        // instead of being clipped at it.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + 60)
        setOnScrollListener()
    }

    private fun setOnScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Other layout managers leave the adapter's visible positions unchanged.
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    layoutManager.let {
                        val layoutManager = it as LinearLayoutManager
                        adRecyclerViewAdapter.firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        adRecyclerViewAdapter.lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    }
                }
            }
        })
    }

    fun setItems(items: ArrayList<Any>) {
        // Keys are indices in the old list, so a manager at old index 3 is reinserted at index 3
        // of items.
        val availableAds = hashMapOf<Int, Any>()

        for (i in 0 until adRecyclerViewAdapter.differ.currentList.size) {
            val item = adRecyclerViewAdapter.differ.currentList[i]

            (item as? DFPBannerManager)?.let {
                if (it.bannerModel.adConstraints.isAvailableForCategoryGroup(adCategories)) {
                    availableAds[i] = item
                }
            }
        }

        // An index is used only if it is no larger than items.size. With 5 items, index 5 appends,
        // while index 6 is dropped.
        for ((index, ad) in availableAds) {
            if (items.size > index) {
                // items is changed in place, so the caller's list also gains the carried-over ads.
                items.add(index, ad)
            } else if (items.size == index) {
                items.add(ad)
            }
        }

        adRecyclerViewAdapter.differ.submitList(items)

        // New managers are built only when no existing ad survived the filter, so surviving
        // managers are reused rather than duplicated.
        if (availableAds.isEmpty()) {
            getAvailableAds()
        }

        adRecyclerViewAdapter.notifyDataSetChanged()
    }

    private fun getAvailableAds() {
        // This replaces the adapter's availableManagers with EMAManager's list, and addBanner then
        // appends to it.
        adRecyclerViewAdapter.availableManagers = EMAManager.instance.getBannerManagersForAdPlacer(adCategories, AdType.DFP_BANNER, arrayListOf())
        for (model in EMAManager.instance.parsedAds) {
            if (model !is DFPBannerViewModel) {
                continue
            }

            // Sticky banners and models outside adCategories are skipped.
            if (model.adConstraints.type != AdType.DFP_STICKY && model.adConstraints.isAvailableForCategoryGroup(adCategories)) {
                addBanner(model)
            }
        }
    }

    /**
     * Each call wraps the model in a new manager and adds offset to its position. With
     * positionRepeat, it recurses with offset equal to position plus postOrder, so position 2 and
     * postOrder 5 give offset 7. Recursion stops once that value exceeds the current list size.
     */
    private fun addBanner(banner: DFPBannerViewModel, offset: Int = 0) {
        val manager = DFPBannerManager(banner)
        manager.bannerModel.adConstraints.position += offset
        adRecyclerViewAdapter.availableManagers.add(manager)

        if (banner.adConstraints.positionRepeat) {
            val position = manager.bannerModel.adConstraints.position + manager.bannerModel.adConstraints.postOrder
            if (position <= adRecyclerViewAdapter.differ.currentList.size) {
                addBanner(banner, position)
            }
        }
    }
}
