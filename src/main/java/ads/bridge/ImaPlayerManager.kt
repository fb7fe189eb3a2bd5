/*
 * Wraps a muted ExoPlayer and an IMA ads loader so an ad tag can play inside a PlayerView that has
 * no controls. initializePlayer must run first. It builds the view, the loader with the supplied
 * event and error listeners, and a player whose media source factory sends ad insertion through
 * that loader and view. loadAd then sets a media item that carries the ad tag and prepares it
 * without playing. resume and pause toggle playback, and destroy detaches and releases everything,
 * leaving all fields null until initializePlayer runs again.
 */
package ads.bridge

import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.ui.PlayerView
import app.ads.AdsConfig
import app.ads2.AdsLogger
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

class ImaPlayerManager(
    private val adEventListener: AdEvent.AdEventListener,
    private val adErrorListener: AdErrorEvent.AdErrorListener,
) {

    private var player: ExoPlayer? = null
    private var adsLoader: ImaAdsLoader? = null

    var playerView: PlayerView? = null
        private set


    fun destroy() {
        // The loader is detached from the player before either is released, and the view drops its
        // player reference so it no longer points at a released player.
        adsLoader?.setPlayer(null)
        playerView?.player = null
        player?.release()
        adsLoader?.release()
        player = null
        adsLoader = null
        playerView = null
    }

    fun initializePlayer() {
        playerView = PlayerView(AdsConfig.application).apply {
            useController = false
        }

        // initialize dependencies
        adsLoader = ImaAdsLoader.Builder(AdsConfig.application)
            .setDebugModeEnabled(true)
            .setAdEventListener(adEventListener)
            .setAdErrorListener(adErrorListener)
            .build()

        // initialize player
        val adsDataSourceFactory = DefaultDataSource.Factory(AdsConfig.application)
        // hooks up the ads loader and the player view to the media source factory
        val adsMediaSourceFactory = DefaultMediaSourceFactory(adsDataSourceFactory)
            .setLocalAdInsertionComponents(
                AdsLoader.Provider { adsLoader },
                playerView!!
            )

        player = ExoPlayer.Builder(AdsConfig.application)
            .setMediaSourceFactory(adsMediaSourceFactory)
            .build()
        // Playback is muted from the start, and nothing in this class raises the volume again.
        player?.volume = 0F

        // set up player to be ready to play
        playerView?.player = player
        adsLoader?.setPlayer(player)
    }

    fun loadAd(adTagUrl: String) {
        AdsLogger.printLog("ImaPlayerManager: Loading ad from URL: $adTagUrl")
        // The ad tag travels in the AdsConfiguration of a media item whose content is a fixed
        // sample clip.
        val contentUrl = "https://storage.googleapis.com/interactive-media-ads/media/android/quickstart/placeholder.mp4"
        val adMediaItem = MediaItem.AdsConfiguration.Builder(adTagUrl.toUri())
            .build()
            .run {
                MediaItem.Builder()
                    .setUri(contentUrl.toUri())
                    .setAdsConfiguration(this)
                    .build()
            }

        // If initializePlayer has not run, player is null and loadAd only logs.
        player?.setMediaItem(adMediaItem)

        // prepare player to play
        player?.prepare()
        // Preparing with playWhenReady false buffers the ad without starting it; resume is what
        // starts playback.
        player?.playWhenReady = false
    }

    fun pause() {
        player?.playWhenReady = false
        player?.pause()
    }

    fun resume() {
        player?.playWhenReady = true
        player?.play()
    }
}
