/*
 * Plays one video in an embedded YouTube player. The video id comes from the fragment arguments,
 * and a child player fragment is added to the layout and initialized. A successful fresh start
 * loads and plays the video and forwards full-screen changes to the host activity. The fragment is
 * registered on the app event bus from onCreate to onDestroy; an ExitFullscreenEvent in that span
 * turns off full screen on the stored player. A tap on the background layout asks the host to go
 * back.
 */
package com.braderel.android;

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
import com.braderel.android.utils.events.ExitFullscreenEvent;
import com.squareup.otto.Subscribe;

public class YoutubeFragment extends BaseFragment {


    private static final String API_KEY = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
    /**
     * Static, so the id is shared by every instance; when no arguments are given it keeps whatever
     * value was set last.
     */
    private static String VIDEO_ID = "";
    YouTubePlayer playerX;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationClass.getEventBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.you_tube_api, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString yields null when the key is absent, and that null is then what gets
            // loaded.
            VIDEO_ID = bundle.getString("selectedTarifId");
        }

        YouTubePlayerSupportFragment youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
        getChildFragmentManager().beginTransaction().add(R.id.youtube_layout, youTubePlayerFragment).commit();

        youTubePlayerFragment.initialize(API_KEY, new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                                boolean wasRestored) {
                // A restored player keeps its earlier state, so the video is loaded and played and
                // the listener is set only on a fresh start; on restore playerX is not assigned
                // here.
                if (!wasRestored) {
                    playerX = player;
                    player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    player.loadVideo(VIDEO_ID);
                    player.play();
                    // Full-screen changes go to the host activity, which must be an
                    // ActivityMainFragmentHolder or the cast throws.
                    player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                        @Override
                        public void onFullscreen(boolean isFullscreen) {
                            ((ActivityMainFragmentHolder)getActivity()).setYoutubeFullScreen(isFullscreen);
                        }
                    });
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult error) {
                String errorMessage = error.toString();
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                Log.d("errorMessage:", errorMessage);
            }
        });

        // Taps on the background layout call the host's back-stack handler, which also requires an
        // ActivityMainFragmentHolder host.
        RelativeLayout bg = (RelativeLayout) rootView.findViewById(R.id.bg_layout);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApplicationClass.getEventBus().unregister(this);
    }

    @Subscribe
    public void ExitFullScreen(ExitFullscreenEvent event) {
        // playerX is set only by a successful, non-restored initialization; until then there is
        // nothing to leave.
        if (playerX != null) {
            playerX.setFullscreen(false);
        }

    }
}
