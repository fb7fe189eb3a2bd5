/*
 * Hands the ready YouTube player to the view's callback, then starts the view's video at 0
 * seconds, playing it when autoPlay is set and only cueing it otherwise.
 */
package app.recipedetail.ui

import com.braderel.android.ui.detail.block.VideoHolderBlockView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoPlayerReadyListener(val view: VideoHolderBlockView, val autoPlay: Boolean) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        super.onReady(youTubePlayer)
        view.onReadyYoutubePlayer?.invoke(youTubePlayer)
        // A null video id stops here, after the callback.
        val url = view.getVideoId() ?: return
        if (autoPlay) {
            youTubePlayer.loadVideo(url, 0f)
        } else {
            youTubePlayer.cueVideo(url, 0f)
        }
    }
}
