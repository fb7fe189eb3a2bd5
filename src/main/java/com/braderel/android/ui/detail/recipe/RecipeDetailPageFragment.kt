/*
 * Shows one recipe as a two-span grid whose single list carries the page view model's blocks
 * followed by its related posts. The host RecipeDetailViewModel, shared through the parent
 * fragment, supplies the isRenleZa flag and rate updates. Results from the sheets opened here come
 * back through fragment result keys. For a video recipe, showVideo fills the video block above the
 * list, using an ExoPlayer or the YouTube player. The DetailTransitionHandler is created lazily on
 * the current binding and dropped in onDestroyView. releaseVideo saves the playback position
 * before releasing the player.
 */
package com.braderel.android.ui.detail.recipe

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.braderel.domain.model.FragmentResult
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewVideoBlockBinding
import app.detail.HiltRecipeDetailPageFragment
import app.detail.RecipeDetailPageCallback
import app.detail.RecipeDetailPageClickListener
import app.detail.RecipeDetailPageFactory
import app.detail.RecipeDetailPageProvider
import app.detail.RecipeDetailSpanSizeLookup
import app.detail.RelatedPostsScrollListener
import app.detail.adapter.RecipeDetailAdapter
import app.support.RecyclerPoolCache
import app.support.RenleZaClickDispatcher
import app.ui2.setFragmentResultListener
import app.ui2.show
import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.ui.detail.RecipeDetailViewModel
import com.braderel.android.ui.detail.basetextentry.BaseTextEntryDialog
import com.braderel.android.utils.nytadmanager.NytAdManager
import app.recipedetail.HandlePathAction
import app.recipedetail.HandleUrlToDeeplinkAction
import app.detail.RecipeDetailResultListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import java.util.Locale
import android.view.View
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.domain.model.Author
import com.braderel.domain.model.Comment
import com.braderel.domain.model.apienums.BlockTypes
import com.braderel.domain.model.Post
import com.braderel.domain.model.recipedetail.PostMedia
import javax.inject.Inject

/**
 * The recipe itself: its blocks in a list (media, info, author, ingredients, preparation, note,
 * triers' photos, comments, related recipes) and, for video recipes, the player above the list.
 */
class RecipeDetailPageFragment : HiltRecipeDetailPageFragment() {

    override val viewModel: RecipeDetailPageViewModel by viewModels()

    /**
     * The host fragment's view model, shared by the pages.
     */
    val recipeDetailViewModelLazy: Lazy<RecipeDetailViewModel> =
        viewModels<RecipeDetailViewModel>(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var renleZaCompositeListener: RenleZaClickDispatcher

    @Inject
    lateinit var nytAdManager: NytAdManager

    @Inject
    lateinit var genericListPoolManager: RecyclerPoolCache

    @Inject
    lateinit var recipeDetailPool: RecyclerView.RecycledViewPool

    /**
     * Built by RecipeDetailPageProvider with selector 0 and cast to RecipeDetailAdapter.
     */
    val listAdapter: RecipeDetailAdapter by lazy { RecipeDetailPageProvider(this, 0).invoke() as RecipeDetailAdapter }

    val mainAdapter: ConcatAdapter by lazy { ConcatAdapter(listAdapter) }

    val youtubeListener: YouTubePlayerListener by lazy { RecipeDetailPageProvider(this, 3).invoke() as YouTubePlayerListener }

    private var videoTransitionHandler: DetailTransitionHandler? = null

    /**
     * Created on first use on the current binding's motionLayout. onDestroyView nulls it, so the
     * next view gets a new handler.
     */
    val videoTransitionManager: DetailTransitionHandler
        get() = videoTransitionHandler
            ?: DetailTransitionHandler(videoBinding.motionLayout).also { videoTransitionHandler = it }

    /**
     * Carries the clap label's delayed hide and the posts made through progressHandler.
     * onDestroyView removes everything queued on it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * The handler the player progress updates are posted to; the same one as [handler], so
     * either listener can stop the loop.
     */
    @JvmField
    val progressHandler: Handler = handler

    @JvmField
    var player: ExoPlayer? = null

    val exoPlayer: ExoPlayer?
        get() = player

    /**
     * showVideo sets this to the same instance as player, and releaseVideo clears both.
     */
    var fullScreenModePlayer: ExoPlayer? = null

    var youTubePlayer: YouTubePlayer? = null

    var adVideoState: AdVideoState = AdVideoState.NONE

    var isVideoReleased = false

    var isVideoMode = false

    var shouldScroll = false

    @JvmField
    var scrollPending = false

    /**
     * Changed only through setShouldUpdatePage.
     */
    private var shouldUpdatePage = true

    private val videoBinding: ViewVideoBlockBinding
        get() = binding as ViewVideoBlockBinding

    override fun initViews() {
        super.initViews()
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // Two spans. RecipeDetailSpanSizeLookup decides how many spans each row takes.
        layoutManager.spanSizeLookup = RecipeDetailSpanSizeLookup(this, layoutManager)
        videoBinding.list.layoutManager = layoutManager
        // The pool is injected, so view holders can be shared beyond this page's list.
        videoBinding.list.setRecycledViewPool(recipeDetailPool)
        videoBinding.list.adapter = mainAdapter
        videoBinding.list.addOnScrollListener(RelatedPostsScrollListener(this))
        bindAdapterCallbacks()
    }

    override fun initListeners() {
        super.initListeners()
        // The list index is the type passed to RecipeDetailResultListener: createBook 0,
        // rateRequestKey 1, madeItRequestKey 2, addNote 3. Reordering the list changes which type
        // each key gets.
        listOf("createBook", "rateRequestKey", "madeItRequestKey", "addNote").forEachIndexed { type, requestKey ->
            setFragmentResultListener(requestKey) { key, bundle ->
                val result = BundleCompat.getParcelable(bundle, "fragment_result", FragmentResult::class.java)
                RecipeDetailResultListener(this, type).invoke(key, bundle, result)
            }
        }
        // The add-to-book sheet: "new book" asks for the book sheet; a book ticked or unticked
        // brings the changed dynamic data.
        setFragmentResultListener("add_book_result") { _, bundle ->
            if (BundleCompat.getParcelable(bundle, "fragment_result", FragmentResult::class.java) == FragmentResult.RESULT_NEEDS_ACTION) {
                // A RESULT_NEEDS_ACTION result opens the create-book flow instead of applying
                // data. Otherwise the message and the dynamic data are each applied only when
                // present.
                viewModel.openCreateBook()
            } else {
                BundleCompat.getParcelable(bundle, "resultMessageArg", com.braderel.domain.model.response.base.ResultMessage::class.java)?.let { showResultMessage(it) }
                BundleCompat.getParcelable(bundle, "recipeDetailDynamicDataArg", com.braderel.domain.model.response.DynamicDataResponse::class.java)?.let { viewModel.dynamicData.value = it }
            }
        }
        initClapButton()
    }

    /**
     * The clap button: each tap adds a clap (ClapButtonClickListener) and slides the clap label, with the count, in;
     * a second after it stands the label fades out again.
     */
    private fun initClapButton() {
        val slideDistance = 0f
        val fadeIn = android.animation.ValueAnimator.ofFloat(0f, 1f)
        fadeIn.addUpdateListener(app.detail.ViewAnimatorUpdateListener(videoBinding, 0))
        // durationText.height is read once, here. With a height of 40, the label slides in from 40
        // to 0 and out from 0 to -40, since slideDistance is 0.
        val slideIn = android.animation.ValueAnimator.ofFloat(slideDistance + videoBinding.durationText.height, slideDistance)
        slideIn.addUpdateListener(app.detail.ViewAnimatorUpdateListener(videoBinding, 2))
        val fadeOut = android.animation.ValueAnimator.ofFloat(1f, 0f)
        fadeOut.addUpdateListener(app.detail.ViewAnimatorUpdateListener(videoBinding, 1))
        fadeOut.addListener(app.detail.HideOnAnimationEndListener(videoBinding))
        val slideOut = android.animation.ValueAnimator.ofFloat(slideDistance, slideDistance - videoBinding.durationText.height)
        slideOut.addUpdateListener(app.detail.ViewAnimatorUpdateListener(videoBinding, 3))
        slideOut.addListener(app.detail.HideViewAnimatorListener(videoBinding))
        val hide = android.animation.AnimatorSet()
        hide.playTogether(fadeOut, slideOut)
        // The runnable that plays the hide set. It is posted on the shared handler.
        val hideRunnable = app.ui.SwitchRunnable(hide, 22)
        val show = android.animation.AnimatorSet()
        show.playTogether(fadeIn, slideIn)
        show.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: android.animation.Animator) {
                videoBinding.durationText.visibility = android.view.View.VISIBLE
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                // Once the show animation ends, the hide animation is queued one second later.
                handler.postDelayed(hideRunnable, 1000L)
            }
        })
        videoBinding.likeButton.setOnClickListener(
            app.detail.ClapButtonClickListener(this, videoBinding, slideDistance, handler, hideRunnable, show, fadeIn, fadeOut)
        )
    }

    private fun bindAdapterCallbacks() {
        listAdapter.onViewUrlRequest = { RecipeDetailPageCallback(this, 2).invoke(it) }
        listAdapter.onDeeplinkClicked = { RecipeDetailPageCallback(this, 3).invoke(it) }
        listAdapter.onHtmlBlockUrlClicked = { RecipeDetailPageCallback(this, 4).invoke(it) }
        // The author block hands its Author, a comment's name and avatar the Comment, "see all comments" its list, and
        // the comments block's field and picture (empty state), its bottom box and "see all replies" null: the comment entry.
        listAdapter.onAuthorClicked = {
            when (it) {
                is Author -> RecipeDetailPageCallback(this, 24).invoke(it.id)
                is Comment -> RecipeDetailPageCallback(this, 24).invoke(it.author.id)
                is View -> RecipeDetailPageClickListener(this, 2).onClick(it)
                else -> RecipeDetailPageProvider(this, 5).invoke()
            }
        }
        listAdapter.onSeeAllClicked = { type, _ ->
            when (type) {
                // Any other block type is ignored. Both branches assume the parent is a
                // RecipeDetailFragment.
                BlockTypes.POST_COMMENTS -> (parentFragment as RecipeDetailFragment).navigateToCommentsPage()
                BlockTypes.POST_USER_PHOTOS -> (parentFragment as RecipeDetailFragment).navigateToUserPhotosPage(null)
            }
        }
        listAdapter.onClickFollowButton = { RecipeDetailPageCallback(this, 23).invoke(it) }
        listAdapter.onClickSocialButton = { RecipeDetailPageCallback(this, 25).invoke(it) }
        listAdapter.onAddBookClicked = { viewModel.clickAddBookButton() }
        listAdapter.onClickPhoto = { RecipeDetailPageCallback(this, 13).invoke(it) }
        listAdapter.onClickMakeComment = { RecipeDetailPageProvider(this, 5).invoke() }
        // The info block's rating bar passes "rate", its made-it and rating texts the post info.
        listAdapter.onRateClicked = { source ->
            if (viewModel.preferenceManager.isLogin()) {
                // A source that is not a String falls back to "postInfo", and a missing rate is
                // sent as 0f. A logged-out user is sent to the auth flow instead.
                viewModel.navigate(
                    app.recipedetail.RecipeDetailDirections.detailToReply(
                        viewModel.postId,
                        source as? String ?: "postInfo",
                        viewModel.recipeDetail.value?.post?.deeplink.orEmpty(),
                        viewModel.dynamicData.value?.postRate ?: 0f
                    )
                )
            } else {
                viewModel.startAuthFlow()
            }
        }
        listAdapter.onClickAddNote = { editUserNote() }
        listAdapter.onMoreMenuClicked = { RecipeDetailPageCallback(this, 1).invoke(it) }
        // The item is cast to Post, and the recipe detail opens with both the post and its id.
        listAdapter.onPostItemClicked = { post ->
            post as Post
            navigate(com.braderel.android.R.id.action_global_openRecipeDetail, bundleOf("post" to post, "postId" to post.id))
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.recipeDetailBlocks.observe(viewLifecycleOwner) { blocks ->
            listAdapter.submitList((blocks ?: emptyList()) + viewModel.relatedPosts)
            // Only the first POST_MAIN_MEDIA block with a video for which hasVideo() is true opens
            // the player. showVideo returns early when the video block is already visible, so
            // repeated emissions do not build a second player.
            blocks?.firstOrNull { it.type == BlockTypes.POST_MAIN_MEDIA.value }?.data?.postMedia?.video
                ?.takeIf { it.hasVideo() }?.let { showVideo(it) }
        }
        viewModel.dynamicData.observe(viewLifecycleOwner) { dynamicData ->
            listAdapter.dynamicDataResponse = dynamicData
            // Dynamic data can change any row, so the whole list is redrawn.
            listAdapter.notifyDataSetChanged()
            // The clap label that slides in on a tap shows the recipe's clap count.
            videoBinding.durationText.text = dynamicData?.clapCount?.toString()
        }
        viewModel.relatedPostsLiveData.observe(viewLifecycleOwner) { posts ->
            listAdapter.submitList((viewModel.recipeDetailBlocks.value ?: emptyList<Any>()) + (posts ?: emptyList()))
        }
        recipeDetailViewModelLazy.value.isRenleZa.observe(viewLifecycleOwner) { isRenleZa ->
            viewModel.isRenleZa.value = isRenleZa
            // The adapter also receives the flag so its rows can use it, and the full redraw
            // applies it everywhere.
            listAdapter.renleZa = isRenleZa
            listAdapter.notifyDataSetChanged()
        }
        // The emitted pair is split into the rate and the made-it value for the info block.
        recipeDetailViewModelLazy.value.dynamicDataRate.observe(viewLifecycleOwner) { (rate, madeIt) ->
            viewModel.updateInfoBlock(rate, madeIt)
        }
    }

    /**
     * The media block's video, which the list leaves out, shows in the video block above the list:
     * an MP4 or HLS video in the page's ExoPlayer, else the YouTube video.
     */
    private fun showVideo(video: PostMedia.Video) {
        val videoBlock = videoBinding.videoBlock
        // A visible video block means a video is already set up, so nothing is rebuilt.
        if (videoBlock.visibility == View.VISIBLE) return
        isVideoMode = true
        videoBlock.onPlayerViewClick = { RecipeDetailPageCallback(this, 12).invoke(it) }
        videoBlock.onReadyYoutubePlayer = { RecipeDetailPageCallback(this, 11).invoke(it) }
        videoBlock.isLandScape = { RecipeDetailPageCallback(this, 10).invoke(it) }
        videoBlock.show()
        // MP4 is preferred, and an empty string counts as missing. For example, an empty mp4Url
        // with a set hlsUrl plays the HLS url. When neither is usable, the YouTube id is used.
        val url = video.mp4Url?.takeIf { it.isNotEmpty() } ?: video.hlsUrl?.takeIf { it.isNotEmpty() }
        if (url == null) {
            videoBlock.setVideo(video.youtubeId, video.autoPlay)
            return
        }
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.addListener(RecipeDetailPageProvider(this, 4).invoke() as Player.Listener)
        // The start position, in milliseconds, comes from RecipeDetailPageProvider with selector
        // 6.
        exoPlayer.setMediaItem(MediaItem.fromUri(url), RecipeDetailPageProvider(this, 6).invoke() as Long)
        exoPlayer.playWhenReady = video.autoPlay
        exoPlayer.prepare()
        // The same instance is held in both fields, so pausing or releasing through either one
        // reaches it.
        player = exoPlayer
        fullScreenModePlayer = exoPlayer
        videoBlock.setPlayer(exoPlayer)
    }

    override fun onViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is HandlePathAction -> handleDeeplink(viewEvent.path)
            is HandleUrlToDeeplinkAction -> {
                val target = viewEvent.urlToDeeplink
                // A url with no resolved deeplink is passed on to selector 4, as the comment below
                // says.
                val deeplink = target.resolvedDeeplink
                // A url that has no deeplink opens in the browser.
                if (deeplink != null) handleDeeplink(deeplink) else RecipeDetailPageCallback(this, 4).invoke(target.url)
            }
            else -> super.onViewEvent(viewEvent)
        }
    }

    /**
     * Scrolls the list to the block of the given type ("postInfo" for the info block).
     */
    fun showSection(section: String) {
        // Block indexes match adapter positions because the blocks come before the related posts.
        // A missing type or a null block list does not scroll.
        val index = viewModel.recipeDetailBlocks.value?.indexOfFirst { it.type == section } ?: -1
        if (index != -1) {
            videoBinding.list.smoothScrollToPosition(index)
        }
    }

    fun setExpanded(expanded: Boolean) {
        if (expanded) videoTransitionManager.expand() else videoTransitionManager.collapse()
    }

    fun setShouldUpdatePage(shouldUpdate: Boolean) {
        shouldUpdatePage = shouldUpdate
        // Passing false pauses both players. Passing true only sets the flag and does not resume
        // playback.
        if (!shouldUpdate) {
            player?.pause()
            youTubePlayer?.pause()
        }
    }

    /**
     * The comments page's count changed: the comments block ("Comments (n)" and its first
     * comments) is loaded again when it shows another count.
     */
    override fun onCommentCountChanged(count: Int) {
        // If there is no comments block, shown is null and the list is only redrawn. With 5
        // comments shown and a count of 6, the whole recipe detail is fetched again.
        val shown = viewModel.recipeDetailBlocks.value
            ?.firstOrNull { it.type == com.braderel.domain.model.apienums.BlockTypes.POST_COMMENTS.value }?.data?.comments?.count
        if (shown != null && shown != count) viewModel.fetchRecipeDetail() else listAdapter.notifyDataSetChanged()
    }

    override fun pageScrollToStart() {
        if (isInitializedBinding) {
            videoBinding.list.smoothScrollToPosition(0)
        }
    }

    fun loadingController() = this

    /**
     * A loading row under the list while the next page of related recipes loads (the view model
     * marks the request itself).
     */
    fun showLoading() {
        // Only the adapter's loading row is shown here.
        listAdapter.showLoading()
    }

    /**
     * Seconds as m:ss, e.g. 75 gives 1:15.
     */
    fun formatTime(seconds: Long): String =
        String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60)

    fun releaseVideo() {
        // The position is read before release, because the released player is then dropped along
        // with both references.
        player?.let { viewModel.saveVideoLastPosition(it.currentPosition) }
        player?.release()
        player = null
        fullScreenModePlayer = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        youTubePlayer?.pause()
    }

    override fun onDestroyView() {
        // Removes every post on the shared handler, including the clap label's pending hide,
        // before the view goes away.
        handler.removeCallbacksAndMessages(null)
        videoTransitionHandler = null
        RecipeDetailPageProvider(this, 8).invoke()
        super.onDestroyView()
    }

    /**
     * Opens the note editor with the page's post and its current note.
     */
    fun editUserNote() {
        val arguments = bundleOf(
            "postId" to viewModel.postId,
            "note" to viewModel.dynamicData.value?.dynamicDataUser?.note
        )
        // The keys "postId" and "note" match what BaseTextEntryViewModel.fetchExtras reads. A null
        // note leaves the editor's field empty.
        BaseTextEntryDialog().apply { this.arguments = arguments }.show(childFragmentManager, null)
    }

    /**
     * The pages are built through [RecipeDetailPageFactory.newInstance].
     */
    companion object : RecipeDetailPageFactory() {
        @JvmStatic
        fun `access$getExoPlayer$p`(fragment: RecipeDetailPageFragment): ExoPlayer? = fragment.exoPlayer
    }
}
