package com.braderel.android.ui.detail.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.media3.common.Player
import app.callbacks.DispatchingClickListener
import app.databinding.VideoPlayerItemBinding
import app.recipedetail.ui.VideoPlayerReadyListener
import app.ui2.hide
import com.braderel.android.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * The video block of the recipe detail (video_player_item): a YouTube player that cues or plays
 * the block's video once the player is ready, or the media3 player view of the host's player,
 * whose fullscreen button hands the view to [onPlayerViewClick]. Its host listens to the player,
 * its clicks and the full-screen switch through the callbacks below.
 */
class VideoHolderBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: VideoPlayerItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_player_item, this, true)

    var onPlayerViewClick: ((View) -> Unit)? = null

    var onReadyYoutubePlayer: ((YouTubePlayer) -> Unit)? = null

    var isLandScape: ((Boolean) -> Unit)? = null

    private var videoId: String? = null

    fun getVideoId(): String? = videoId

    /**
     * Sets the video and starts the player; autoPlay plays it at once, otherwise it is only cued.
     */
    fun setVideo(videoId: String?, autoPlay: Boolean) {
        this.videoId = videoId
        binding.exoPlayerView.hide()
        binding.youtubePlayer.addYouTubePlayerListener(VideoPlayerReadyListener(this, autoPlay))
    }

    /**
     * Shows the host's media3 player in place of the YouTube one.
     */
    fun setPlayer(player: Player) {
        binding.youtubePlayer.hide()
        binding.exoPlayerView.player = player
        val fullscreenClick = DispatchingClickListener(7, this, binding)
        binding.exoPlayerView.setFullscreenButtonClickListener { fullscreenClick.onClick(binding.exoPlayerView) }
    }
}
