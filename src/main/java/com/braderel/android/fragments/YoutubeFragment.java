/*
 * Shows a YouTube player inside this fragment and plays the video whose id arrives in the
 * "selectedTarifId" argument. The fragment registers on the app event bus in onCreate and
 * unregisters in onDestroy, so ExitFullscreenEvent posts reach ExitFullScreen only between those
 * calls. After a successful, non-restored start, the player is kept in a field, loads and plays
 * the id, and reports fullscreen changes to ActivityMainFragmentHolder. Tapping the background
 * layout asks that activity to step back through its stack.
 */
package com.braderel.android.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.utils.events.ExitFullscreenEvent;
import com.squareup.otto.Subscribe;

public class YoutubeFragment extends BaseFragment {

    private static final String API_KEY = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";

    /**
     * Static, so the id is shared by all instances; without arguments, a new instance plays the
     * last id set, or "" if none was set.
     */
    private static String VIDEO_ID = "";

    /**
     * Stays null until initialization succeeds without restore; ExitFullScreen checks for that.
     */
    YouTubePlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationClass.getEventBus().register(YoutubeFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.you_tube_api, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // getString gives null when the key is absent, and that null is what loadVideo then
            // receives.
            VIDEO_ID = bundle.getString("selectedTarifId");
        }

        // The player fragment is added through the child fragment manager into
        // R.id.youtube_layout, so it is nested inside this fragment.
        YouTubePlayerSupportFragment youTubePlayerFragment = YouTubePlayerSupportFragment
                .newInstance();

        // Starts the youTube Player on the layout
        getChildFragmentManager().beginTransaction()
                .add(R.id.youtube_layout, youTubePlayerFragment).commit();

        youTubePlayerFragment.initialize(API_KEY,
                new YouTubePlayer.OnInitializedListener() {
                    // Initializing player on the layout
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                        YouTubePlayer youTubePlayer, boolean wasRestored) {

                        // On a restored start nothing is set here: the player stays null and no
                        // fullscreen listener is attached.
                        if (!wasRestored) {
                            player = youTubePlayer;
                            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

                            // Set the video ID to be played
                            youTubePlayer.loadVideo(VIDEO_ID);

                            // Autoplay the video
                            youTubePlayer.play();

                            youTubePlayer
                                    .setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                                        // Triggers when the fullscreen
                                        // state is changed
                                        @Override
                                        public void onFullscreen(boolean _isFullScreen) {
                                            ((ActivityMainFragmentHolder) getActivity()).setYoutubeFullScreen(_isFullScreen);
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                        YouTubeInitializationResult result) {
                        // YouTube error
                        String errorMessage = result.toString();
                        // The failure result is shown as a long toast and logged under the
                        // "errorMessage:" tag.
                        Toast.makeText(getActivity(), errorMessage,
                                Toast.LENGTH_LONG).show();
                        Log.d("errorMessage:", errorMessage);
                    }
                });

        RelativeLayout layoutBg = (RelativeLayout) view.findViewById(R.id.bg_layout);
        layoutBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApplicationClass.getEventBus().unregister(YoutubeFragment.this);

    }

    // Leaves fullscreen when an ExitFullscreenEvent is posted
    @Subscribe
    public void ExitFullScreen(ExitFullscreenEvent params) {
        // Ignored until a player exists, so events posted before initialization do nothing.
        if (player != null) {
            player.setFullscreen(false);
        }
    }


}
