package app.recipedetail.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameContainerBinding
import com.braderel.android.utils.nytadmanager.NytAdManager
import com.braderel.domain.model.AdInfo

/**
 * The ad row of the recipe detail: the banner described by the block's adInfo is loaded into the
 * container through nytAdManager.
 */
class AdHolder(
    val binding: FrameContainerBinding,
    private val nytAdManager: NytAdManager,
    val onBigBannerClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(adInfo: AdInfo) {
        // The holder is reused, so the ad of an earlier bind is removed first.
        binding.frameLayoutAdContainer.removeAllViews()
        nytAdManager.loadBanner(binding.frameLayoutAdContainer, adInfo)
    }
}
