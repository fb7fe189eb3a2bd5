/*
 * Binds a DFPBannerManager's ad view into the row's bannerHolderView. It first detaches the
 * manager's banner and web view from any earlier parent, because an Android view can have only one
 * parent. For the "dfp" provider it shows the AppLovin view when both its config and view exist,
 * and otherwise the AdManager banner. Any other provider hands the holder to the manager and loads
 * the web view URL.
 */
package net.lordevan.mobile.ads.viewHolders

import android.view.ViewGroup
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView

import net.lordevan.mobile.ads.databinding.RcvDfpBannerItemBinding
import net.lordevan.mobile.ads.managers.ad.DFPBannerManager

class DFPBannerViewHolder(val binding:RcvDfpBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setManager(manager: DFPBannerManager) {

        // A recycled or other row may still hold this view, and addView on a view that has a
        // parent throws IllegalStateException.
        if (manager.banner != null) {
            (manager.banner as AdManagerAdView).let {
                if (it.parent != null) {
                    (it.parent as ViewGroup).removeView(manager.banner)
                }
            }
        }

        if (manager.webView != null) {
            (manager.webView as WebView).let {
                if (it.parent != null) {
                    (it.parent as ViewGroup).removeView(manager.webView)
                }
            }
        }

        // adIsVisible is called before the holder is cleared and refilled.
        manager.adIsVisible()

        // Clears whatever this recycled row showed for an earlier item.
        binding.bannerHolderView.removeAllViews()

        if (manager.bannerModel.provider == "dfp") {
            if (manager.bannerModel.applovin != null && manager.appLovinAdView != null) {
                try {
                    binding.bannerHolderView.removeAllViews()
                    binding.bannerHolderView.addView(manager.appLovinAdView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (manager.banner != null) {
                binding.bannerHolderView.addView(manager.banner)
            }
        } else {
            // The container is assigned before loadWebViewURL starts, keeping that order.
            manager.bannerContainer = binding.bannerHolderView
            binding.bannerHolderView.addView(manager.webView)
            manager.loadWebViewURL()
        }
    }
}
