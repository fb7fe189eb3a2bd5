/*
 * Base fragment that loads four custom typefaces from the app's assets when its view is requested,
 * and offers helpers that subclasses can reuse: a connectivity check and two 300 ms slide
 * animations that hide or reveal a view by moving it through its own height. createViews,
 * setListeners, setFonts, createCallBacks and onClick have empty bodies here, so they do nothing
 * unless a subclass overrides them.
 */
package com.braderel.android;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class RootFragment extends Fragment implements View.OnClickListener {
    //TypeFaces definitions
    protected Typeface NeoSans_StdMedium;
    protected Typeface NeoSans_StdMedium_Italic;
    protected Typeface NeoSans_Regular;
    protected Typeface Aller_Light;
    public static final int TYPE_ALERT = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_CONFIRM = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fonts are created on every onCreateView call and need an attached activity, so the
        // fields stay null until then; a subclass that overrides onCreateView must call super to
        // get them.
        NeoSans_StdMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium.ttf");
        NeoSans_StdMedium_Italic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium_Italic.ttf");
        NeoSans_Regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_Regular.ttf");
        Aller_Light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Aller_Light.ttf");
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    protected void createViews(View v) {

    }

    protected void setListeners() {

    }

    protected void setFonts() {

    }

    @Override
    public void onClick(View v) {


    }

    protected void createCallBacks() {


    }

    /*
      network connection kontrolu yapar.
      * */
    public boolean isOnline() {
        // Returns true only when an active network exists and is connected or connecting. With no
        // active network, getActiveNetworkInfo() returns null and the result is false; needs an
        // attached activity.
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public void slideToTop(final View view) {
        // Moves the view from its place up by its full height: a 120 px tall view ends 120 px
        // higher after 300 ms. If the view has not been laid out, getHeight() is 0 and nothing
        // moves.
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, -view.getHeight());
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only after the slide ends lets the motion be seen, and setFillAfter holds
                // the moved position until then.
                view.setVisibility(View.GONE);
            }
        });
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public void slideToBottom(final View view) {
        // Mirror of slideToTop: the view starts one height above its place and slides down into
        // it.
        TranslateAnimation animate = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible at the start, so a view hidden by slideToTop is seen while it
                // slides back in.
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

}
