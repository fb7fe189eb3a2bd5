/*
 * Plays a content video in an ExoPlayer view with an IMA preroll in front of it, taking the ad
 * tags from the first parsed DFPIMAModel and walking its VAST waterfall when a tag fails.
 * initializePlayer must run first to build the player and bind it to the view. requestAds then
 * either wraps the content source in an AdsMediaSource driven by an ImaAdsLoader, or prepares the
 * content alone when no ad applies. Ad callbacks set the isAdDisplayed and isAdCompleted flags.
 * onPause and onResume read those flags and the saved position to rebuild the player and resume at
 * the saved position, from the content start, or with a new ad request.
 */
package net.lordevan.mobile.ads.managers.display

import android.net.Uri
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.AdSessionsManager
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import net.lordevan.mobile.ads.models.programmatic.DFPIMAModel

/**
 * Registers itself as the player's listener in initializePlayer so that onPlayerStateChanged can
 * drive the view's keep-screen-on flag.
 */
class IMADisplayManager : AdDisplayManager(), Player.EventListener {
    private lateinit var dataSourceFactory: DataSource.Factory
    var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    /**
     * True from the ad's STARTED event until it is COMPLETED or SKIPPED.
     */
    private var isAdDisplayed: Boolean = false
    private var isAdCompleted: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Makes buildMediaSource treat URLs whose type cannot be inferred as HLS instead of
     * progressive.
     */
    private var isHLSFromOtherSource: Boolean = false
    private var autoPlay: Boolean = false

    private var imaModel: DFPIMAModel? = null
    private var contentURL = ""
    var adsLoader: ImaAdsLoader? = null
    /**
     * Player position in milliseconds captured by onPause; onResume seeks back to it only once the
     * ad has completed.
     */
    private var currentPos = 0L
    /**
     * Defaults to the wildcard list until setAdCategories replaces it; onResume passes it to
     * requestAds when an ad must be requested again.
     */
    private var adCategories: ArrayList<String> = arrayListOf("*")

    /**
     * Keeps the first DFPIMAModel among the parsed ads; when none is found, imaModel keeps
     * whatever value it already had.
     */
    internal fun checkAdsForIMA() {
        val allAds = EMAManager.instance.parsedAds
        for (model in allAds) {
            if (model is DFPIMAModel) {
                imaModel = model
                return
            }
        }
    }

    @JvmOverloads
    fun initializePlayer(
            playerView: PlayerView,
            contentURL: String,
            isHLSFromOtherSource: Boolean = false,
            autoPlay: Boolean = true
    ) {
        this.contentURL = contentURL
        this.isHLSFromOtherSource = isHLSFromOtherSource
        this.autoPlay = autoPlay
        this.playerView = playerView

        // A new player is built on every call, which is what lets onResume recover after
        // releasePlayer has set player to null.
        player = SimpleExoPlayer.Builder(EMASettings.instance.activity)
                .build()
        playerView.player = player
        player?.addListener(this)
    }

    fun requestAds(adCategories: ArrayList<String>) {
        checkAdsForIMA()
        val vastWaterfall = imaModel?.getCurrentVast()
        if (imaModel != null && vastWaterfall != null) {
            // Each rejection path falls back to plain content, so playback still starts without an
            // ad.
            if (!vastWaterfall.adConstraints.isAvailableForCategoryGroup(adCategories)) {
                DebugManager.printLog("IMA not available for $adCategories")
                continueWithContent()
                return
            }
            if (!AdSessionsManager.instance.checkAvailabilityForCurrentSessionIn(vastWaterfall.adConstraints.sessionIds)) {
                DebugManager.printLog("IMA not available for current session")
                continueWithContent()
                return
            }
            // INITIALIZING is reported only for the first tag of the waterfall, so retries after a
            // failed tag do not announce it again.
            if (imaModel!!.waterfallCodeIndex == 0) listener?.imaAdStatusChanged(AdStatus.INITIALIZING)

            val ctx = EMASettings.instance.activity

            val imaAdTagUri = Uri.parse(vastWaterfall.vast)
            // A fresh loader is built for each VAST tag tried.
            adsLoader = ImaAdsLoader(ctx, imaAdTagUri)
            adsLoader!!.player = player

            // Moves to the next tag: for example, a failure at index 0 sets the index to 1, and if
            // hasNextVast then reports true, the old loader is released and requestAds runs again
            // with the same categories, rebuilding the loader and media source for the tag at
            // index 1.
            adsLoader!!.adsLoader.addAdErrorListener { event ->
                // Try the next vast of the waterfall before giving up on the ad
                imaModel?.let {
                    it.waterfallCodeIndex++
                    if (it.hasNextVast()) {
                        DebugManager.printLog("Waterfall failed vast loading: ${it.getCurrentVast().vast} ${it.waterfallCodeIndex} ${it.vasts.size}")
                        adsLoader?.release()
                        adsLoader?.player = null
                        requestAds(adCategories)
                        return@addAdErrorListener
                    }
                }
                // Reached once the waterfall is exhausted or no model is set: content starts if
                // autoPlay is set, and FAILED is reported. The index is reset only by a STARTED
                // event.
                DebugManager.printLog(event.error.message.toString(), LogLevel.ERROR)
                if (adsLoader != null) {
                    adsLoader!!.release()
                    if (autoPlay) player?.playWhenReady = true
                }
                listener?.imaAdStatusChanged(AdStatus.FAILED)
            }

            adsLoader!!.adsLoader.addAdsLoadedListener { event ->
                val adsManager = event.adsManager
                adsManager.addAdEventListener { adEvent ->
                    when (adEvent.type) {
                        AdEvent.AdEventType.LOADED -> {
                            listener?.imaAdStatusChanged(AdStatus.READY)
                            // With autoPlay, playback begins only after the ad has loaded, not at
                            // prepare time.
                            if (autoPlay) player?.playWhenReady = true
                        }
                        AdEvent.AdEventType.STARTED -> {
                            isAdDisplayed = true

                            val ad = adEvent.ad
                            // dfpStartRequest is sent only when the ad's system matches this
                            // literal exactly.
                            if (ad.adSystem == "Virgul") {
                                EMAManager.instance.sendAdEvent(
                                    imaModel!!.getCurrentVast().dfpStartRequest,
                                    "IMA preroll dfpStartRequest"
                                )
                            }
                            AdSessionsManager.instance.startSessionFor(imaModel!!.getCurrentVast().adConstraints.sessionIds)
                            // Resetting to 0 makes the next requestAds start again at the first
                            // tag of the waterfall.
                            imaModel!!.waterfallCodeIndex = 0
                            isAdCompleted = false
                        }
                        AdEvent.AdEventType.COMPLETED,
                        AdEvent.AdEventType.SKIPPED -> {
                            listener?.imaAdStatusChanged(AdStatus.COMPLETE_PLAYING)
                            isAdDisplayed = false
                            isAdCompleted = true
                            // Only the loader is released here; the content keeps playing inside
                            // the same AdsMediaSource.
                            adsLoader?.release()
                        }
                        else -> {
                        }
                    }
                }
            }

            // Must be assigned before buildMediaSource, which reads this field.
            dataSourceFactory = DefaultDataSourceFactory(
                ctx,
                Util.getUserAgent(ctx, "")
            )

            val videoUri = Uri.parse(contentURL)
            val mediaSource = buildMediaSource(videoUri, "")

            // Requires initializePlayer to have run, since playerView is forced non-null and
            // serves as the ad view.
            val imaAdsMediaSource = AdsMediaSource(
                mediaSource,
                dataSourceFactory,
                adsLoader!!,
                playerView!!
            )
            player?.prepare(imaAdsMediaSource)
        } else {
            DebugManager.printLog("No available video ad continue with content.")
            continueWithContent()
        }
    }

    private fun continueWithContent() {
        dataSourceFactory = DefaultDataSourceFactory(
            EMASettings.instance.activity,
            Util.getUserAgent(EMASettings.instance.activity, "")
        )

        val videoUri = Uri.parse(contentURL)
        val mediaSource = buildMediaSource(videoUri, "")
        if (autoPlay) player?.playWhenReady = true
        player?.prepare(mediaSource)
    }

    /**
     * Rebuilds the content source and seeks to the given position in milliseconds after prepare;
     * it does nothing while no player exists.
     */
    fun continueWithContentFromDuration(duration: Long) {
        if (player != null) {
            dataSourceFactory = DefaultDataSourceFactory(
                EMASettings.instance.activity,
                Util.getUserAgent(EMASettings.instance.activity, "")
            )

            val videoUri = Uri.parse(contentURL)
            val mediaSource = buildMediaSource(videoUri, "")
            if (autoPlay) player?.playWhenReady = true
            player?.prepare(mediaSource)
            player!!.seekTo(duration)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        // The screen stays on only while playback is wanted and the state is neither idle nor
        // ended; buffering with playWhenReady true keeps it on.
        playerView?.keepScreenOn = !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && playWhenReady
    }

    /**
     * The extension passed is empty, so the type comes from the URI itself: a path ending in .m3u8
     * gives HLS, while an unrecognised one gives TYPE_OTHER and is played as progressive unless
     * isHLSFromOtherSource is set.
     */
    private fun buildMediaSource(uri: Uri, overrideExtension: String): MediaSource {
        val type = Util.inferContentType(uri, overrideExtension)
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_OTHER -> {
                if (isHLSFromOtherSource) {
                    HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
                } else {
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
                }
            }
            else -> {
                // Any inferred type outside the four handled ones aborts source creation.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    fun isAdShown(): Boolean = isAdDisplayed

    fun isAdCompleted(): Boolean = isAdCompleted

    /**
     * Acts only after onPause has set isPaused; a second call does nothing because the flag is
     * cleared first.
     */
    fun onResume() {
        if (isPaused) {
            isPaused = false
            // The player was released in onPause, so it is rebuilt with the settings saved by the
            // first initializePlayer call.
            initializePlayer(playerView!!, contentURL, isHLSFromOtherSource, autoPlay)
            if (isAdCompleted) {
                continueWithContentFromDuration(currentPos)
            } else if (!isAdCompleted) {
                if (isAdDisplayed) {
                    // An ad that was interrupted mid-play is not replayed; the content restarts
                    // from its beginning.
                    continueWithContent()
                } else {
                    requestAds(adCategories)
                }
            }
        }
    }

    /**
     * Saves the position before releasing, because releasePlayer sets player to null; with no
     * player, isPaused stays false and a later onResume does nothing.
     */
    fun onPause() {
        if (player != null) {
            isPaused = true
            currentPos = player!!.currentPosition
            releasePlayer()
        }
    }

    /**
     * Does not set isPaused, so a later onResume will not rebuild the player.
     */
    fun onDestroy() {
        releasePlayer()
    }

    fun setAdCategories(adCategories: ArrayList<String>) {
        this.adCategories = adCategories
    }

    /**
     * Releases the loader and detaches the player from both loader and view before releasing the
     * player itself. Nulling the player makes later safe calls on it no-ops.
     */
    fun releasePlayer() {
        if (adsLoader != null) {
            adsLoader!!.release()
        }
        adsLoader?.player = null
        playerView?.player = null
        player?.release()
        player = null
    }
}
