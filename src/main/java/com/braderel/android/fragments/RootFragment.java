/*
 * Base fragment offering empty setup hooks for subclasses to override, a network check, and two
 * 300 ms animations that slide a view vertically out of or into sight.
 */
package com.braderel.android.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;

public class RootFragment extends Fragment implements View.OnClickListener {

    public static final int TYPE_ALERT=0;
    public static final int TYPE_INFO=1;
    public static final int TYPE_CONFIRM=2;

	protected void setListeners() {
	}
	
	protected void setFonts() {
	}
	
	protected void createViews(View rootView) {
	}
	
	protected void createCallBacks() {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	/**
	 * True only when the active network is connected or connecting; needs an attached activity to
	 * reach the system service.
	 */
	public boolean isOnline() {
		ConnectivityManager cm =
		        (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
		    return true;
		}
		return false;
	}

	/**
	 * Moves the view up by its own height and marks it GONE when done; setFillAfter holds the end
	 * position. Example: a 120 px bar moves from 0 to -120.
	 */
	public void slideToTop(final View v){
		TranslateAnimation animate = new TranslateAnimation(
				0,
				0,
				0,
				-v.getHeight());
		animate.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				v.setVisibility(View.GONE);
			}
		});

		animate.setDuration(300);
		animate.setFillAfter(true);
		v.startAnimation(animate);
	}

	/**
	 * Reverse of slideToTop: the view becomes visible as the animation starts and slides from one
	 * height above down to its own place.
	 */
	public void slideToBottom(final View v){
		TranslateAnimation animate = new TranslateAnimation(
				0,                 // fromXDelta
				0,                 // toXDelta
				-v.getHeight(),  // fromYDelta
				0);                // toYDelta
		animate.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				v.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}
		});

		animate.setDuration(300);
		animate.setFillAfter(true);
		v.startAnimation(animate);
	}

	@Override
	public void onClick(View v) {
	}
}
