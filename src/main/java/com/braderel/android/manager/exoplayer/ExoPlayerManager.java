/*
 * Owns one ExoPlayer bound to a PlayerView and builds what it plays: progressive MP4 over HTTP,
 * HLS, or content with an IMA preroll ad. Each builder records the source type and URLs so that
 * restorePlayer can rebuild playback after releasePlayer has discarded the player, typically on
 * stop and resume. The ad flags, set by the IMA ad event listener and by releasePlayer, decide
 * whether a restore rebuilds the ad setup or prepares plain content at a saved position. Only MP4
 * and HLS are built; the other SourceType values build nothing. releaseAdsLoader is separate from
 * releasePlayer, so the ad loader outlives player restarts until it is released explicitly.
 */
package com.braderel.android.manager.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.braderel.android.R;
import com.braderel.android.ui.recipedetail.CustomVideoEventListener;

/**
 * This class handles the event of video
 */
public class ExoPlayerManager {

    private static final String TAG = "ExoPlayerManager";

    private Context mContext;
    private PlayerView mPlayerView;
    private ExoPlayer mExoPlayer;

    private String videoUrl;
    private String adUrl;

    /**
     * Saved in releasePlayer only once adVideoEnded is set, and used as the seek target when
     * playback is rebuilt.
     */
    private long mLastReleasePosition = 0;
    private HlsMediaSource mHlsMediaSource;
    private MediaSource mMediaSource;

    private ImaAdsLoader mImaAdsLoader;
    private MediaSource.Factory mAdsMediaSource;


    private CustomVideoEventListener mCustomVideoEventListener;
    private SourceType mSourceType;

    /**
     * adVideoWatched becomes true when IMA reports all ads completed; adVideoEnded becomes true on
     * the next release after that, so the position is first saved on the release following that
     * one.
     */
    private boolean adVideoWatched = false;
    private boolean adVideoEnded = false;

    public enum SourceType {
        HLS,
        DASH,
        SS,
        MP4
    }

    /**
     * The player exists right after construction, so the builders can use mExoPlayer at once.
     */
    private ExoPlayerManager(Context context, PlayerView playerView) {
        this.mContext = context;
        this.mPlayerView = playerView;
        initializePlayer();
    }

    public static ExoPlayerManager newInstance(Context context, PlayerView playerView) {
        return new ExoPlayerManager(context, playerView);
    }

    private void initializePlayer() {
        // Idempotent: a player is built only when none exists, e.g. after releasePlayer nulled it.
        if (mExoPlayer == null) {
            mExoPlayer = new ExoPlayer.Builder(mContext).build();
        }
    }

    public void releasePlayer() {
        if (mExoPlayer != null) {
            if (adVideoEnded) {
                mLastReleasePosition = mExoPlayer.getCurrentPosition();
            }
            if (mImaAdsLoader != null && adVideoWatched) adVideoEnded = true;

            // Also resets the play and pause buttons in the view before the player goes away.
            pause();

            mExoPlayer.release();
            // Nulled so that initializePlayer and restorePlayer build a fresh instance.
            mExoPlayer = null;
        }
    }

    public void releaseAdsLoader() {
        if (mImaAdsLoader != null) mImaAdsLoader.release();
    }

    /**
     * Recreates the player if needed and prepares the last built source again.
     */
    public void restorePlayer() {
        initializePlayer();

        // Nothing has been built yet, so only a bare player exists.
        if (mSourceType == null) return;

        // While the preroll has not completed, the whole ad setup is rebuilt, which also replaces
        // the loader and the player.
        if (mAdsMediaSource != null && !adVideoWatched) {
            buildAdsMediaSourceWithContent(videoUrl, adUrl, mSourceType);
            mExoPlayer.setPlayWhenReady(false);
        } else if (mSourceType == SourceType.MP4 && mMediaSource != null) {
            mExoPlayer.prepare(mMediaSource);
            mExoPlayer.seekTo(mLastReleasePosition);
        } else if (mSourceType == SourceType.HLS && mHlsMediaSource != null) {
            mExoPlayer.prepare(mHlsMediaSource);
            mExoPlayer.seekTo(mLastReleasePosition);
        }
    }

    public ExoPlayer getPlayer() {
        return mExoPlayer;
    }

    /**
     * Build the media source using the url of it
     */
    public void buildMediaSource(String url, SourceType type) {
        // Recorded before building so that restorePlayer knows which source to prepare again.
        mSourceType = type;
        if (SourceType.MP4 == type) {
            DataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

            mMediaSource = new ProgressiveMediaSource.Factory(httpDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            mExoPlayer.setMediaSource((ProgressiveMediaSource) mMediaSource);
            mExoPlayer.prepare();
        } else if (SourceType.HLS == type) {
            // Unlike the MP4 branch, this factory can read from non-HTTP URIs as well.
            DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(mContext);
            mHlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).
                    createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            mExoPlayer.prepare(mHlsMediaSource);
        }
    }

    /**
     * Builds and stores the source without handing it to the player; the caller decides how to use
     * it. DASH and SS return null.
     */
    public MediaSource getContentMediaSource(String contentUrl, SourceType type) {
        mSourceType = type;
        videoUrl = contentUrl;
        if (SourceType.MP4 == type) {
            DataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

            mMediaSource = new ProgressiveMediaSource.Factory(httpDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(contentUrl)));
            return mMediaSource;
        } else if (SourceType.HLS == type) {
            DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(mContext);

            mHlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).
                    createMediaSource(MediaItem.fromUri(Uri.parse(contentUrl)));
            return mHlsMediaSource;
        }

        return null;
    }

    /**
     * Build the media source using the ads url of it
     */
    public void buildAdsMediaSourceWithContent(String videoUrl, String adUrl, SourceType type) {
        Uri adTagUri = Uri.parse(adUrl);

        mSourceType = type;
        this.adUrl = adUrl;
        this.videoUrl = videoUrl;

        // Only one IMA loader is kept; the previous one is released before a new one replaces it.
        if (mImaAdsLoader != null) mImaAdsLoader.release();
        mImaAdsLoader = new ImaAdsLoader.Builder(mContext)
                .setAdEventListener(new AdEvent.AdEventListener() {

                    @Override
                    public void onAdEvent(AdEvent adEvent) {
                        Log.d(TAG, "onAdEvent: " + adEvent.getType().name());
                        // Once the preroll is over, restorePlayer prepares the content alone.
                        if (adEvent.getType() == AdEvent.AdEventType.ALL_ADS_COMPLETED) adVideoWatched = true;
                    }

                })
                .build();

        DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(mContext);
        MediaItem.Builder builder = new MediaItem.Builder()
                .setUri(this.videoUrl)
                .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(adTagUri).build());

        // Every ads configuration gets this same loader, and ad UI is drawn over mPlayerView.
        mAdsMediaSource = new DefaultMediaSourceFactory(dataSourceFactory)
                .setLocalAdInsertionComponents(configuration -> mImaAdsLoader, mPlayerView);
        // The ads factory must be set when the player is built, so any existing player is
        // replaced.
        if (mExoPlayer != null) mExoPlayer.release();
        mExoPlayer = new ExoPlayer.Builder(mContext).setMediaSourceFactory(mAdsMediaSource).build();

        mPlayerView.setPlayer(mExoPlayer);
        // The loader must know the player before prepare so it can insert the ad.
        mImaAdsLoader.setPlayer(mExoPlayer);

        mExoPlayer.setMediaItem(builder.build());
        mExoPlayer.prepare();
        // Playback waits for play().
        mExoPlayer.setPlayWhenReady(false);

        // Resumes content at the saved position when one exists; 0 means start from the beginning.
        if (mLastReleasePosition != 0) mExoPlayer.seekTo(mLastReleasePosition);
    }

    public void play() {
        if (mExoPlayer != null) mExoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(false);
            // Toggles the view's own control buttons directly so they show the paused state.
            mPlayerView.findViewById(R.id.exo_play).setVisibility(View.VISIBLE);
            mPlayerView.findViewById(R.id.exo_pause).setVisibility(View.GONE);
        }
    }

    public ImaAdsLoader getImaAdsLoader() {
        return mImaAdsLoader;
    }

    public CustomVideoEventListener getCustomVideoEventListener() {
        return mCustomVideoEventListener;
    }

    public void setCustomVideoEventListener(CustomVideoEventListener customVideoEventListener) {
        this.mCustomVideoEventListener = customVideoEventListener;
    }

}
