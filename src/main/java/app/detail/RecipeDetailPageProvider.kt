/*
 * Supplies objects and actions to the recipe page fragment through a no-argument function whose
 * branch number is fixed at construction. invoke returns Any?, so callers cast the result, and
 * branches 5, 7 and 8 return Unit. The two listener factories pass RecipeDetailPageCallback
 * instances with fixed branches. YouTube events go to branches 19, 20 and 22, which save position,
 * record state and save video id. ExoPlayer events go to branches 17 and 18, the playing and
 * playback state handlers.
 */
package app.detail

import androidx.recyclerview.widget.ConcatAdapter
import app.detail.adapter.RecipeDetailAdapter
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment

class RecipeDetailPageProvider(private val fragment: RecipeDetailPageFragment, private val branch: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        when (branch) {
            0 -> return createAdapter()
            1 -> return createAnotherAdapter()
            2 -> return createListHelper()
            3 -> return createYoutubeListener()
            4 -> return createExoPlayerListener()
            5 -> return openCommentsWithKeyboard()
            6 -> return getVideoLastPosition()
            7 -> return resetVideoLastPosition()
            else -> return releaseVideo()
        }
    }

    /**
     * Passes the values isRenleZa and dynamicData hold at the moment of this call.
     */
    private fun createAdapter(): RecipeDetailAdapter = RecipeDetailAdapter(
        fragment.viewModel.preferenceManager,
        fragment.viewModel.isRenleZa.value,
        fragment.viewModel.dynamicData.value,
        fragment.nytAdManager,
        fragment.genericListPoolManager
    )

    private fun createAnotherAdapter(): RecipeDetailAdapter = RecipeDetailAdapter(
        fragment.viewModel.preferenceManager,
        fragment.viewModel.isRenleZa.value,
        fragment.viewModel.dynamicData.value,
        fragment.nytAdManager,
        fragment.genericListPoolManager
    )

    /**
     * Wraps the fragment's current listAdapter as the only adapter in a new ConcatAdapter.
     */
    private fun createListHelper(): ConcatAdapter = ConcatAdapter(fragment.listAdapter)

    /**
     * The window is null when the fragment is not attached to an activity.
     */
    private fun createYoutubeListener(): YoutubeRenleZaListener = YoutubeRenleZaListener(
        fragment.renleZaCompositeListener,
        fragment.activity?.window,
        RecipeDetailPageCallback(fragment, 19),
        RecipeDetailPageCallback(fragment, 20),
        RecipeDetailPageCallback(fragment, 22)
    )

    private fun createExoPlayerListener(): ScreenWakeLockListener = ScreenWakeLockListener(
        fragment.renleZaCompositeListener,
        fragment.activity?.window,
        RecipeDetailPageCallback(fragment, 17),
        RecipeDetailPageCallback(fragment, 18)
    )

    private fun openCommentsWithKeyboard() {
        (fragment.parentFragment as RecipeDetailFragment).navigateCommentsPageWithKeyboard()
    }

    /**
     * Returns 0 when no position has been saved.
     */
    private fun getVideoLastPosition(): Long = fragment.viewModel.videoLastPositionSaved.value ?: 0L

    private fun resetVideoLastPosition() {
        fragment.viewModel.saveVideoLastPosition(0L)
    }

    private fun releaseVideo() {
        fragment.releaseVideo()
        // The flag is set only after releaseVideo returns, so if the release throws, the flag
        // stays unchanged.
        fragment.isVideoReleased = true
    }
}
