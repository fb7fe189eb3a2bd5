/*
 * Base for the app's fragments. onCreateView marks the instance as retained and loads three
 * typefaces from the host activity's assets, then returns Fragment's default view. It gives empty
 * hooks for subclasses, a connectivity check, slide animations like BaseActivity's, and loading
 * calls passed on to the host BaseActivity.
 */
package com.braderel.android;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment implements View.OnClickListener{
    protected Typeface NeoSans_StdMedium;
    protected Typeface NeoSans_StdMedium_Italic;
    protected Typeface NeoSans_Regular;
    /**
     * Same values as BaseActivity's TYPE_ constants, so a fragment's codes match what the host's
     * showSnackBar expects.
     */
    public static final int TYPE_DEFAULT = -1;
    public static final int TYPE_ALERT = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_CONFIRM = 2;
    public static final int TYPE_LOGIN = 3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment instance is kept when its activity is recreated for a configuration change.
        setRetainInstance(true);

        // Needs an attached activity for its assets. One try covers all three loads, so a failure
        // leaves that field and any after it null. Unlike BaseActivity, NeoSans_Regular loads
        // Raleway-Regular here.
        try {
            NeoSans_StdMedium = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/Raleway-Medium.ttf");
            NeoSans_StdMedium_Italic = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/NeoSans_StdMedium_Italic.ttf");
            NeoSans_Regular = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/Raleway-Regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns Fragment's default view unchanged, so this method only adds the retain flag and
        // the fonts.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void createViews(View view) {

    }

    protected void setListeners() {

    }

    protected void setFonts() {
    }

    protected void createCallBacks() {

    }

    @Override
    public void onClick(View v) {

    }

    public boolean isOnline() {
        // Reads the host activity's service, so the fragment must be attached.
        ConnectivityManager cm = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public void slideToTop(final View view) {
        // Same as BaseActivity.slideToTop: 300 ms, kept at the end position, then GONE; a view
        // with height 0 does not move.
        TranslateAnimation animate = new TranslateAnimation(
                0,  // fromXDelta
                0,                 // toXDelta
                0,  // fromYDelta
                -view.getHeight());
        animate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public void slideToBottom(final View view) {
        // Starts one height above and slides into place, showing the view when the animation
        // starts.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                -view.getHeight(),
                0);
        animate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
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
        view.startAnimation(animate);
    }

    /**
     * requireActivity throws when the fragment is not attached, and the cast needs a host that
     * extends BaseActivity. The fragment uses the host's single shared loading dialog.
     */
    protected void showLoading(String message)
    {
        ((BaseActivity) requireActivity()).showLoading(message);
    }

    /**
     * Closes the host's shared dialog, which may also have been opened by the activity itself.
     */
    protected void hideLoading()
    {
        ((BaseActivity) requireActivity()).hideLoading();
    }
}
