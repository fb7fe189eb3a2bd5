/*
 * Shows a recipe in a pager of up to three pages chosen from a toolbar. When the view model's
 * recipe arrives, observeData builds RecipeDetailPagerAdapter, keeps it in pageScrollCallback, and
 * opens the comments page, the photos page or the first tab depending on the deeplink ids. Tab
 * clicks, setPage and the pager's page-change listener keep the selected tab and currentPage in
 * step. Cooking mode runs through the shared RenleZaClickDispatcher: two listener pairs are added
 * in initListeners and removed in onDestroyView, and the view model's flag hides the cooking and
 * share icons.
 */
package com.braderel.android.ui.detail

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.RecipeDetailFragmentBinding
import app.home.RatingInfoDialogFactory
import app.recipedetail.DetailPageChangeListener
import app.recipedetail.GeneratedRecipeDetailFragment
import app.recipedetail.RatingDialogCollector
import app.recipedetail.RecipeDetailBackPressedCallback
import app.recipedetail.RecipeDetailClickListener
import app.recipedetail.RecipeDetailFragmentAction
import app.recipedetail.RecipeDetailPagerAdapter
import app.recipedetail.RecipeDetailTabListener
import app.recipedetail.ShowCookingDialogAction
import app.renleza.RenleZaDialog2
import app.support.RenleZaClickDispatcher
import app.ui2.hide
import app.ui2.show
import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.utils.RenleZa
import com.braderel.android.utils.nytadmanager.NytAdManager
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Recipe detail: a toolbar with three tabs (recipe, comments, triers) over a pager. The recipe is
 * loaded by RecipeDetailViewModel; each page loads its own part.
 */
class RecipeDetailFragment : GeneratedRecipeDetailFragment() {

    override val viewModel: RecipeDetailViewModel by viewModels()

    /**
     * This dispatcher is shared; the fragment adds its listener pairs to it and must remove them
     * when the view goes away.
     */
    @Inject
    lateinit var renleZaListener: RenleZaClickDispatcher

    @Inject
    lateinit var nytAdManager: NytAdManager

    /**
     * The cooking-mode listener under the name the click listeners use.
     */
    val renleZaCompositeListener: RenleZaClickDispatcher
        get() = renleZaListener

    /**
     * The pager's adapter; it forwards scroll-to-start and comment counts to the pages.
     */
    var pageScrollCallback: RecipeDetailPagerAdapter? = null

    private val detailBinding: RecipeDetailFragmentBinding
        get() = binding as RecipeDetailFragmentBinding

    /**
     * The page the tab row last showed; updateCurrentPage compares against it to skip repeat
     * updates.
     */
    private var currentPage = 0

    /**
     * The pairs are kept as fields so removeListener gets the same pair objects that addListener
     * got.
     */
    private val openRenleZaListener = Pair<android.view.View.OnClickListener, RenleZa?>(RecipeDetailClickListener(this, 0), RenleZa.OPEN)

    private val closeRenleZaListener = Pair<android.view.View.OnClickListener, RenleZa?>(RecipeDetailClickListener(this, 1), RenleZa.CLOSED)

    /**
     * Removes both pairs and drops the adapter before the view is torn down, so neither the
     * dispatcher nor this fragment keeps objects of the old view.
     */
    override fun onDestroyView() {
        renleZaListener.removeListener(openRenleZaListener)
        renleZaListener.removeListener(closeRenleZaListener)
        pageScrollCallback = null
        super.onDestroyView()
    }

    override fun initViews() {
        super.initViews()
        // Bound to viewLifecycleOwner, so the back callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            RecipeDetailBackPressedCallback(this)
        )
        // Swiping is off, so pages change only through the tabs and setPage.
        detailBinding.pager.isUserInputEnabled = false
        detailBinding.pager.registerOnPageChangeCallback(DetailPageChangeListener(this))
    }

    override fun initListeners() {
        super.initListeners()
        detailBinding.imageViewOpenRenleZa.setOnClickListener(RecipeDetailClickListener(this, 2))
        detailBinding.imageButtonShare.setOnClickListener { viewModel.onClickShare() }
        renleZaListener.addListener(openRenleZaListener)
        renleZaListener.addListener(closeRenleZaListener)
        detailBinding.buttonPublish.setOnClickListener(RecipeDetailClickListener(this, 5))
        detailBinding.toolbarLayout.firstTab.setOnClickListener { RecipeDetailTabListener(this, detailBinding, 0).invoke(it) }
        detailBinding.toolbarLayout.secondTab.setOnClickListener { RecipeDetailTabListener(this, detailBinding, 1).invoke(it) }
        detailBinding.toolbarLayout.thirdTab.setOnClickListener { RecipeDetailTabListener(this, detailBinding, 2).invoke(it) }
    }

    override fun observeData() {
        super.observeData()
        viewModel.recipeDetail.observe(viewLifecycleOwner) { detail ->
            if (detail == null) return@observe
            // There are three pages only when the config has both the content tab and the comments
            // tab; any other mix gives one page, e.g. hasCommentsTab false gives 1.
            val count = if (detail.screenConfig.hasContentTab && detail.screenConfig.hasCommentsTab) 3 else 1
            val adapter = RecipeDetailPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                detail,
                count,
                // The comments page takes this as the comment to show first (0: none; -1, a link to
                // the comments, opens the tab with none).
                viewModel.commentId.coerceAtLeast(0),
                viewModel.photoId.takeIf { it != -1 },
                viewModel.isFromDeeplink
            )
            // Kept for later calls from onTabChanged, navigateCommentsPageWithKeyboard and
            // onDestroyView.
            pageScrollCallback = adapter
            detailBinding.pager.adapter = adapter
            // The limit equals the page count, so every page stays alive while the user switches
            // tabs.
            detailBinding.pager.offscreenPageLimit = count
            detailBinding.buttonPublish.visibility =
                if (viewModel.isPreview) android.view.View.VISIBLE else android.view.View.GONE
            // A deeplink to a comment or a photo opens that page.
            when {
                // Any non-zero commentId opens the comments, -1 included, but only when a second
                // page exists; e.g. commentId -1 with count 3 opens page 1, while with count 1 it
                // falls through to the next case.
                viewModel.commentId != 0 && count > 1 -> navigateToCommentsPage()
                // The photos page needs all three pages to exist; photoId -1 means no photo.
                viewModel.photoId != -1 && count > 2 -> navigateToUserPhotosPage(viewModel.photoId)
                else -> showFirstTab(viewModel.isRenleZa.value ?: false)
            }
        }
        viewModel.isRenleZa.observe(viewLifecycleOwner) { isRenleZa ->
            if (isRenleZa == true) {
                detailBinding.imageViewOpenRenleZa.hide()
                detailBinding.imageButtonShare.hide()
            } else {
                detailBinding.imageViewOpenRenleZa.show()
                detailBinding.imageButtonShare.show()
            }
        }
        // The flag is reset before sharing, so the LiveData holds false afterwards and a rebuilt
        // view does not share again.
        viewModel.shareClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked == true) {
                viewModel.shareClicked.value = false
                shareRecipe()
            }
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showRatingDialog.collect(RatingDialogCollector(this@RecipeDetailFragment))
        }
    }

    override fun onViewEvent(viewEvent: ViewEvent) {
        // This event is consumed here and never reaches super; the cooking dialog appears only
        // while the user has not chosen "do not show again".
        if (viewEvent is ShowCookingDialogAction) {
            val preferences = viewModel.preferenceManager as app.prefs.AppPreferences
            if (!preferences.renleZaDoNotShowAgain) {
                RenleZaDialog2(requireContext(), onDoNotShowAgainClick = RecipeDetailFragmentAction(this, 2))
            }
            return
        }
        super.onViewEvent(viewEvent)
    }

    fun showFirstTab(isRenleZa: Boolean) {
        detailBinding.toolbarLayout.firstTab.isSelected = true
        detailBinding.toolbarLayout.secondTab.isSelected = false
        detailBinding.toolbarLayout.thirdTab.isSelected = false
        // On the first tab the cooking icon follows cooking mode; the navigate methods hide it for
        // the other tabs.
        if (isRenleZa) {
            detailBinding.imageViewOpenRenleZa.hide()
        } else {
            detailBinding.imageViewOpenRenleZa.show()
        }
    }

    fun showSecondTab() {
        detailBinding.toolbarLayout.firstTab.isSelected = false
        detailBinding.toolbarLayout.secondTab.isSelected = true
        detailBinding.toolbarLayout.thirdTab.isSelected = false
    }

    fun showThirdTab() {
        detailBinding.toolbarLayout.firstTab.isSelected = false
        detailBinding.toolbarLayout.secondTab.isSelected = false
        detailBinding.toolbarLayout.thirdTab.isSelected = true
    }

    fun onTabChanged(position: Int) {
        currentPage = position
        // Leaving the recipe page stops its video.
        pageScrollCallback?.setShouldUpdatePages(position == 0)
    }

    fun setPage(position: Int) {
        // There is no smooth scroll, and onTabChanged is also called directly, so the video state
        // and currentPage update at once.
        detailBinding.pager.setCurrentItem(position, false)
        onTabChanged(position)
    }

    /**
     * Called while the pager scrolls; the tab follows the page that covers most of the screen.
     */
    fun updateCurrentPage(position: Int) {
        // When the position equals the page already shown, the tabs are not redrawn.
        if (position == currentPage) return
        when (position) {
            0 -> showFirstTab(viewModel.isRenleZa.value ?: false)
            1 -> showSecondTab()
            else -> showThirdTab()
        }
        currentPage = position
    }

    fun navigateToCommentsPage() {
        showSecondTab()
        detailBinding.imageViewOpenRenleZa.hide()
        setPage(1)
    }

    fun navigateCommentsPageWithKeyboard() {
        // Keyboard mode is set on the adapter before the page switch; with no adapter yet, only
        // the navigation happens.
        pageScrollCallback?.setKeyboardMode()
        navigateToCommentsPage()
    }

    /**
     * Opens the triers page; the photo id (null for the newest) is handed to the page through the
     * view model's photo filter when the pager is built.
     */
    fun navigateToUserPhotosPage(photoId: Int?) {
        showThirdTab()
        detailBinding.imageViewOpenRenleZa.hide()
        setPage(2)
    }

    fun shareRecipe() {
        // Nothing happens when the recipe or its share config is missing.
        val share = viewModel.recipeDetail.value?.screenConfig?.share ?: return
        // Null parts are dropped: text "Try it" with url null gives "Try it", and with both
        // present the result is the text, a newline, then the url.
        val text = listOfNotNull(share.text, share.url).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    private fun showRatingDialog() {
        val preferences = viewModel.preferenceManager as app.prefs.AppPreferences
        // The dialog is shown only while sharePopUpShown is false.
        if (preferences.sharePopUpShown) return
        RatingInfoDialogFactory().newInstance(
            onGetContactClick = RecipeDetailFragmentAction(this, 0),
            onRateClick = RecipeDetailFragmentAction(this, 1)
        ).show(childFragmentManager, "RatingInfoDialog")
    }

    companion object {
        /**
         * Entry for RatingDialogCollector, which runs outside this class.
         */
        @JvmStatic
        fun `_access$showRatingDialog`(fragment: RecipeDetailFragment) {
            fragment.showRatingDialog()
        }
    }
}
