/*
 * Routes one untyped value from recipe page events to a handler on the page fragment, picking the
 * handler by a branch number fixed when the callback is built. invoke casts the argument to the
 * type that branch expects and calls one private method. Most handlers hand the value to the
 * fragment's view model, navigation or message display, and others build menus, start view intents
 * or change screen orientation. openFullscreenPlayer moves the ExoPlayer's output into a new view
 * inside a fullscreen dialog and wires its controls. It adds listeners to the shared player, and
 * the dialog's dismiss listener removes them.
 */
package app.detail

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.media3.ui.PlayerView
import app.databinding.PlayerControlsBinding
import app.listener.ActionClickListener
import app.localization.LocalizationManager.getLocalize
import app.support.PowerMenuHelper
import app.support.showAtLocationAccordingToScreenHeight
import app.ui2.toSeconds
import app.ui2.hide
import com.braderel.android.R
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.recipe.AdVideoState
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import com.braderel.domain.model.Author
import com.braderel.domain.model.Post
import com.braderel.domain.model.SocialResponse
import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.recipedetail.PostInfo
import com.braderel.domain.model.response.MadeItResponse
import com.braderel.domain.model.response.RatePostResponse
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import kotlin.jvm.internal.Ref

class RecipeDetailPageCallback(
    private val fragment: RecipeDetailPageFragment,
    private val branch: Int
) : (Any?) -> Unit {

    /**
     * The caller must pass the type the chosen branch casts to, or the cast throws. None of the
     * target types is nullable, so a null argument fails every branch. Any branch number outside
     * 0..24, including a negative one, falls to the else arm and is cast to SocialResponse.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Unit {
        when (branch) {
            0 -> showSectionOrPreviewAlert(p1 as String)
            1 -> showNoteMenu(p1 as View)
            2 -> requestViewUrl(p1 as String)
            3 -> openDeeplink(p1 as String)
            4 -> openInBrowser(p1 as String)
            // The cast only checks that the value is a Pair, because the element types are erased
            // at runtime; a wrong element type shows up only when updateInfoBlock uses the parts.
            5 -> updateInfoBlock(p1 as Pair<RatePostResponse, MadeItResponse>)
            6 -> openPelviRel(p1 as Post)
            7 -> setAdVideoState(p1 as AdVideoState)
            8 -> showTextSizeMenu(p1 as View)
            9 -> showPostInfo(p1 as View)
            10 -> setFullscreenOrientation(p1 as Boolean)
            11 -> setYouTubePlayer(p1 as YouTubePlayer)
            12 -> openFullscreenPlayer(p1 as PlayerView)
            13 -> openUserPhotos(p1 as UserPhoto)
            14 -> openPelviRelForPost(p1 as Post)
            15 -> showValueCopied(p1 as String)
            16 -> showTextCopied(p1 as String)
            17 -> onExoPlayingChanged(p1 as Boolean)
            18 -> onExoPlaybackStateChanged(p1 as Int)
            19 -> saveYoutubePosition(p1 as Float)
            20 -> onYoutubeStateChanged(p1 as PlayerConstants.PlayerState)
            21 -> onAddBookClick(p1 as PostInfo)
            22 -> saveYoutubeVideoId(p1 as String)
            23 -> followAuthor(p1 as Author)
            24 -> openAuthor(p1 as Int)
            else -> openSocial(p1 as SocialResponse)
        }
    }

    private fun showSectionOrPreviewAlert(pid: String) {
        // In preview mode no section is opened, and the user sees a localized error instead.
        if (fragment.viewModel.isPreview()) {
            fragment.showMessage(MessageType.ERROR, getLocalize("RecipeDetail.previewRecipeAlert"))
        } else {
            fragment.showSection(pid)
        }
    }

    private fun showNoteMenu(view: View) {
        val menu = PowerMenuHelper(fragment.requireActivity(), 0.6F).apply {
            // edit
            addItem(CustomPowerMenuItem(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_menu_edit), getLocalize("RecipeDetail.noteEditButtonTitle"), CustomPowerMenuItem.MenuItemType.EDIT))
            // delete
            addItem(CustomPowerMenuItem(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_menu_remove), getLocalize("RecipeDetail.noteDeleteButtonTitle"), CustomPowerMenuItem.MenuItemType.REMOVE))

        }.create()

        // Item clicks go to PowerMenuItemClickListener with branch 1, while the text size menu
        // uses the same class with branch 0.
        menu.setOnMenuItemClickListener(PowerMenuItemClickListener(fragment, 1))
        menu.showAtLocationAccordingToScreenHeight(view)
    }

    private fun requestViewUrl(pid: String) {
        fragment.viewModel.onViewUrlRequest(pid)
    }

    private fun openDeeplink(url: String) {
        fragment.viewModel.urlToDeeplink(url)
    }

    private fun openInBrowser(url: String) {
        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // When the fragment is detached, activity is null and nothing is started. If no installed
        // app handles the URL, startActivity throws ActivityNotFoundException.
        fragment.activity?.startActivity(intent)
    }

    private fun updateInfoBlock(pair: Pair<RatePostResponse, MadeItResponse>) {
        // Splits the pair into first and second, in that order, for the view model call.
        val (rateResponse, madeItResponse) = pair
        fragment.viewModel.updateInfoBlock(rateResponse, madeItResponse)
    }

    private fun openPelviRel(post: Post) {
        fragment.navigate(R.id.pelviRelFragment, bundleOf("post" to post))
    }

    private fun setAdVideoState(state: AdVideoState) {
        fragment.adVideoState = state
    }

    private fun showTextSizeMenu(view: View) {
        val menu = PowerMenuHelper(fragment.requireActivity(), 0.4F).apply {
            // Turning auto dismiss off keeps the menu open after each tap, so the size can be
            // stepped several times in a row.
            powerMenu.setAutoDismiss(false)
            addItem(CustomPowerMenuItem(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_menu_text_increase), getLocalize("RecipeDetail.increaseTitle"), CustomPowerMenuItem.MenuItemType.INCREASE_TEXT_SIZE))
            addItem(CustomPowerMenuItem(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_menu_text_decrease), getLocalize("RecipeDetail.decreaseTitle"), CustomPowerMenuItem.MenuItemType.DECREASE_TEXT_SIZE))
        }.create()
        menu.setOnMenuItemClickListener(PowerMenuItemClickListener(fragment, 0))
        val location = IntArray(2)
        // getLocationInWindow fills the array with the anchor's left and top in window
        // coordinates.
        view.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        // Subtracting the menu height puts the menu's bottom edge at the anchor's top. For
        // example, an anchor at y = 800 and a menu 200 px tall give y = 600.
        menu.showAtLocation(view, x, y - menu.contentViewHeight)
    }

    private fun showPostInfo(view: View) {
        fragment.showSection("postInfo")
    }

    private fun setFullscreenOrientation(isFullscreen: Boolean) {
        if (isFullscreen) {
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            // UNSPECIFIED hands the orientation back to the system instead of forcing portrait.
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun setYouTubePlayer(player: YouTubePlayer) {
        fragment.youTubePlayer = player
        // Reads back the property just set, so the fragment's youtubeListener is attached to the
        // player now held by the fragment.
        fragment.youTubePlayer?.addListener(fragment.youtubeListener)
    }

    private fun openFullscreenPlayer(playerView: PlayerView) {
        // The same flag object goes to PlayerStateListener and MultiActionClickListener, so a
        // value set by one is seen by the other. It starts as false.
        val isContinueAfterFullScreen = Ref.BooleanRef()
        val binding = PlayerControlsBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        // The inflated custom controls become a child of the new PlayerView, and the built-in
        // controller is switched off further down.
        val fullscreenPlayerView = PlayerView(fragment.requireActivity()).apply { addView(binding.root) }
        val fullScreenDialog =
            Dialog(fragment.requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // The cancel listener gets both the inline and the fullscreen view.
        fullScreenDialog.setOnCancelListener(
            FullscreenCancelListener(
                fragment,
                playerView,
                fullscreenPlayerView
            )
        )

        fullScreenDialog.addContentView(
            fullscreenPlayerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val runnable = PlayerProgressUpdater(
            fragment, binding
        )
        val playerStateListener =
            PlayerStateListener(fragment, runnable, binding, binding, isContinueAfterFullScreen)
        // A dialog that was just created is not showing, so this block runs on every call.
        if (!fullScreenDialog.isShowing) {
            // Runs the first progress update before the dialog appears. The dismiss listener later
            // removes this runnable from progressHandler.
            runnable.run()
            fullScreenDialog.show()
            // switchTargetView moves the player's video output from the inline view to the
            // fullscreen view. With no player, the dialog shows an empty view.
            fragment.player?.let { exoPlayer ->
                PlayerView.switchTargetView(
                    exoPlayer,
                    playerView,
                    fullscreenPlayerView
                )
            }
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // With no player, the lambda is skipped and the text is set to null.
            binding.currentTimeText.setText(
                fragment.player?.let { fragment.formatTime(it.currentPosition.toSeconds) }
            )
            // The time bar falls back to 0 for both position and duration when there is no player.
            binding.timeBar.setPosition(fragment.player?.currentPosition ?: 0L)
            binding.timeBar.setDuration(fragment.player?.duration ?: 0L)
            fragment.player?.addListener(playerStateListener)
        }
        // The built-in controller is disabled and the custom overlay starts hidden, so the screen
        // first shows only the video.
        fullscreenPlayerView.setUseController(false)
        binding.root.hide()

        fullscreenPlayerView.setOnClickListener(
            RecipeDetailPlayerClickListener(
                fragment,
                binding
            )
        )

        // The same listener class serves several buttons, and the third argument picks each
        // button's action.
        val forwardButtonListener = RecipeDetailPlayerClickListener(fragment, binding, 1)
        binding.buttonFirst.setOnClickListener(forwardButtonListener)

        val rewindButtonListener = RecipeDetailPlayerClickListener(fragment, binding, 2)
        binding.buttonSecond.setOnClickListener(rewindButtonListener)

        val fifthButtonListener = MultiActionClickListener(
            fragment,
            0,
            binding,
            isContinueAfterFullScreen
        )
        binding.buttonFifth.setOnClickListener(fifthButtonListener)

        val muteButtonListener = RecipeDetailPlayerClickListener(fragment, binding, 3)
        binding.buttonFourth.apply {
            setOnClickListener(muteButtonListener)

            // Icon depends on whether the volume is zero
            setImageResource(
                if ((fragment.player?.volume ?: 0.0F) == 0.0F) R.drawable.ic_volume_off
                else R.drawable.ic_volume_on
            )
        }

        // ActionClickListener gets both views and the dialog, so its action can work with the
        // inline view and the dialog together.
        binding.buttonThird.setOnClickListener(
            ActionClickListener(
                fragment,
                playerView,
                fullScreenDialog,
                fullscreenPlayerView,
                1
            )
        )

        // Every call adds this listener and the one above to the player. Both, and the progress
        // updates, are removed when the dialog is dismissed.
        val playingStateListener = PlayingStateListener(fragment, runnable, binding)
        fragment.player?.addListener(playingStateListener)
        // The lambda holds the exact listener instances and runnable created in this call, so only
        // these are removed and listeners from other calls stay attached.
        fullScreenDialog.setOnDismissListener {
            fragment.player?.removeListener(playerStateListener)
            fragment.player?.removeListener(playingStateListener)
            fragment.progressHandler.removeCallbacks(runnable)
        }

        // The time bar belongs to this dialog's binding, so its scrub listener goes away with the
        // dialog's views.
        binding.timeBar.addListener(VideoScrubListener(fragment))
    }

    private fun openUserPhotos(photo: UserPhoto) {
        (fragment.parentFragment as RecipeDetailFragment).navigateToUserPhotosPage(photo.id)
    }

    private fun openPelviRelForPost(post: Post) {
        fragment.navigate(R.id.pelviRelFragment, bundleOf("post" to post))
    }

    private fun showValueCopied(value: String) {
        // The copied value is passed to getLocalize as an argument for the localized message.
        fragment.showMessage(MessageType.SUCCESS, getLocalize("RecipeDetail.valueCopied", value))
    }

    private fun showTextCopied(text: String) {
        fragment.showMessage(MessageType.SUCCESS, getLocalize("RecipeDetail.valueCopied", text))
    }

    private fun onExoPlayingChanged(isPlaying: Boolean) {
        // The new playing flag is paired with the player's current playback state. With no player,
        // the state passed is null.
        fragment.videoTransitionManager.updateFromExoPlayer(isPlaying, fragment.player?.playbackState)
    }

    private fun onExoPlaybackStateChanged(playbackState: Int) {
        // The new playback state is paired with the player's playing flag. A missing player counts
        // as not playing because of the == true check.
        fragment.videoTransitionManager.updateFromExoPlayer(fragment.player?.isPlaying == true, playbackState)
    }

    private fun saveYoutubePosition(position: Float) {
        fragment.viewModel.youtubeState.saveYoutubeLastPosition(position)
    }

    private fun onYoutubeStateChanged(state: PlayerConstants.PlayerState) {
        // Records the state in youtubeState first, then updates the transition manager from the
        // same state.
        fragment.viewModel.youtubeState.add(state)
        fragment.videoTransitionManager.updateFromYouTubePlayer(state)
    }

    private fun onAddBookClick(postInfo: PostInfo) {
        fragment.viewModel.clickAddBookButton()
    }

    private fun saveYoutubeVideoId(videoId: String) {
        fragment.viewModel.youtubeState.saveYoutubeVideoId(videoId)
    }

    private fun followAuthor(author: Author) {
        fragment.viewModel.clickFollowAuthor(author)
    }

    private fun openAuthor(authorId: Int) {
        fragment.viewModel.clickAuthor(authorId)
    }

    private fun openSocial(social: SocialResponse) {
        // A null url is skipped. fragment.startActivity throws if the fragment is not attached to
        // a host.
        social.url?.let { fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}
