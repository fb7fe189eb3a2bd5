package com.braderel.android.ui.recipedetail.videohelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Plays a recipe's YouTube video in the recipe page's video frame, starting as soon as the
 * player is ready.
 */
public class VideoFragment extends Fragment {

    private String videoId;

    public VideoFragment() {
    }

    public VideoFragment(String videoId) {
        // Kept in the arguments, so the fragment recreated on rotation or restore still has it.
        Bundle arguments = new Bundle();
        arguments.putString("videoId", videoId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        videoId = getArguments() != null ? getArguments().getString("videoId") : null;
        YouTubePlayerView youTubePlayerView = new YouTubePlayerView(requireContext());
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                if (videoId != null) {
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }
        });
        return youTubePlayerView;
    }
}
