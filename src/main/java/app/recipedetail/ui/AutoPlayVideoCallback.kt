/*
 * Starts playback as soon as the player hands over its ready YouTubePlayer instance, giving
 * autoplay once ready.
 */
package app.recipedetail.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class AutoPlayVideoCallback : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.play()
    }
}
