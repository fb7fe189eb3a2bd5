/*
 * Subclasses YouTubePlayerSupportFragment so that, after the normal state save, each direct child
 * of the root view stops being saved with its parent. When the root is not a ViewGroup, or is
 * null, nothing is changed.
 */
package com.braderel.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class YoutubePlayerFragment extends YouTubePlayerSupportFragment {


    public static YoutubePlayerFragment newInstance() {
        return new YoutubePlayerFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        View rootView = getView();
        if (rootView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) rootView).getChildCount(); i++) {
                ((ViewGroup) rootView).getChildAt(i).setSaveFromParentEnabled(false);
            }
        }
    }
}
