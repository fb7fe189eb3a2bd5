/*
 * Shows the page from the "url" argument in a WebView and sends each link tapped in it to a server
 * lookup instead of letting the WebView follow it. NotOpenBrowserClient stores the tapped link in
 * externalUrl and, based on its text, opens it in a browser or calls the urlToUserId or
 * urlToPostId service. The two callbacks built in createCallBacks then read externalUrl and either
 * open a profile or detail activity or load the link in place. The same client also shows the
 * progress bar during loads, updates the back/forward buttons after each page, and expands or
 * collapses their bar while tracking its state in isNaviOpened.
 */
package com.braderel.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

public class FragmentAnnouncement extends BaseFragment {

    WebView wvDuyuru;
    ImageView ivNavigationBack, ivNavigationForward;
    ProgressBar pbLoadingWeb;
    LinearLayout llNavigationForward, llNavigationBack, llNavigationButtons;
    WebViewClient wvClient;
    /**
     * externalUrl is shared by shouldOverrideUrlLoading and both callbacks, so a reply always acts
     * on the most recently tapped link, even if it was sent for an earlier one; mainTitle keeps
     * "Duyuru" unless a non-empty "title" argument replaces it.
     */
    String mainUrl, mainTitle = "Duyuru", externalUrl, userId, username;

    Activity mActivity;
    ServiceCallback callBackUrlToPostId, callBackUrlToUserId;
    /**
     * Mirrors whether llNavigationButtons was last expanded, so onPageFinished starts an animation
     * only when the bar must change state, not on every page load.
     */
    boolean isNaviOpened = false;

	public FragmentAnnouncement() {	}

	@Override
	public void onDestroy() {
        // Passing true also removes the WebView's cached files on disk, not only the in-memory
        // cache.
        wvDuyuru.clearCache(true);
		super.onDestroy();
	}

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        // Each resume sends one screen-view hit, named after this class, through the application's
        // app tracker.
        Tracker mTracker = ((ApplicationClass)getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_sorucevap, container, false);
		
		setHasOptionsMenu(true);
        // Arguments are optional; a "title" that is null or "" leaves the default title in place.
        Bundle args = getArguments();
        if (args != null) {
            mainUrl = args.getString("url");
            String tmpstring = args.getString("title");
            if (tmpstring != null && !tmpstring.equals(""))
                mainTitle = tmpstring;
        }

        // createViews must come before setListeners, which attaches the client created there and
        // listeners to the views it finds.
        createViews(v);
        setListeners();
        setFonts();
        createCallBacks();
        ((BaseActivity)getActivity()).setActionBarProps(true);

		// The first load starts only after the client and callbacks exist, because a link tapped
		// on this page is handed to them.
		makeReq();
		pbLoadingWeb.setIndeterminate(true);
		return v;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);
        wvDuyuru = (WebView) v.findViewById(R.id.wvSoruCevap);
        pbLoadingWeb = (ProgressBar) v.findViewById(R.id.pbLoadingWeb);
        // Created here but attached to the WebView only in setListeners.
        wvClient = new NotOpenBrowserClient();
        llNavigationForward = (LinearLayout) v.findViewById(R.id.llNavigationForward);
        llNavigationBack = (LinearLayout) v.findViewById(R.id.llNavigationBack);
        llNavigationButtons = (LinearLayout) v.findViewById(R.id.llNavigationButtons);
        ivNavigationForward = (ImageView) v.findViewById(R.id.ivNavigationForward);
        ivNavigationBack = (ImageView) v.findViewById(R.id.ivNavigationBack);
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Collapses the bar before any page has loaded, matching isNaviOpened's false start, so
        // the first page with history expands it. If the bar has not been measured yet,
        // initialHeight is 0 and the animation has zero duration.
        FragmentAnnouncement.collapse(llNavigationButtons);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
	protected void setListeners() {
		super.setListeners();

        wvDuyuru.getSettings().setJavaScriptEnabled(true);
        // The site receives this fixed user-agent string in place of the WebView's default one.
        wvDuyuru.getSettings().setUserAgentString("NYTAndroidAppv2");
        wvDuyuru.setHapticFeedbackEnabled(false);
        wvDuyuru.setWebViewClient(wvClient);
        wvDuyuru.requestFocus(View.FOCUS_DOWN);
        // Gives the WebView focus on press and release when it lacks it; returning false still
        // lets the WebView handle the touch itself.
        wvDuyuru.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        // Consuming long clicks and turning off long-clickable stops the WebView's own long-press
        // handling, such as text selection.
        wvDuyuru.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        wvDuyuru.setLongClickable(false);

        // Both buttons check history first, so a tap on a button that has not been hidden yet does
        // nothing.
        ivNavigationForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wvDuyuru.canGoForward())
                    wvDuyuru.goForward();
            }
        });
        ivNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wvDuyuru.canGoBack())
                    wvDuyuru.goBack();
            }
        });
	}

	@Override
	protected void setFonts() {
		super.setFonts();
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();
        // Handles the post lookup: a post_id of "0" means no post matched, so the link loads in
        // this WebView; any other id opens ActivityTarifDetay with that id and slides it in from
        // the right.
        callBackUrlToPostId = new ServiceCallback() {
            @Override
            public void done(String sonuc, ServiceException hata) {
                // The reply can arrive after the fragment is detached, when getActivity() is null.
                if (!isAdded())
                    return;
                if (hata == null) {
                    ResponseUrlToPostId responseUrlToId = ApplicationClass.gson.fromJson(sonuc, ResponseUrlToPostId.class);
                    if (responseUrlToId.getPost_id().equals("0")) {
                        wvDuyuru.loadUrl(externalUrl);
                    }
                    else {
                        Intent intent = new Intent(getContext(), ActivityTarifDetay.class);
                        intent.putExtra("selectedTarifId", responseUrlToId.getPost_id());
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    }
                } else {
                    // Only a "Retry" error repeats the lookup with the same URL; other errors load
                    // the link in this WebView.
                    String mesaj = hata.getMessage();
                    if ("Retry".equalsIgnoreCase(mesaj)){
                        ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url="+Uri.encode(externalUrl), null, callBackUrlToPostId);
                    } else {
                        wvDuyuru.loadUrl(externalUrl);
                    }
                }
            }
        };
        // Handles the user lookup: a user_id of "0" opens the link in a separate ActivityWebView
        // rather than here, and any other id opens ActivityProfileOther for that user.
        callBackUrlToUserId = new ServiceCallback() {
            @Override
            public void done(String sonuc, ServiceException hata) {
                if (!isAdded())
                    return;
                if (hata == null) {
                    ResponseUrlToUserId responseUrlToId = ApplicationClass.gson.fromJson(sonuc, ResponseUrlToUserId.class);

                    if (responseUrlToId.getUser_id().equals("0")) {
                        Intent webViewIntent = new Intent(getActivity(), ActivityWebView.class);
                        webViewIntent.putExtra("externalUrl", externalUrl);
                        startActivity(webViewIntent);
                    }
                    else {
                        Intent intent = new Intent(getContext(), ActivityProfileOther.class);
                        intent.putExtra("userId", responseUrlToId.getUser_id());
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    }
                }
                else {
                    String mesaj = hata.getMessage();
                    if ("Retry".equalsIgnoreCase(mesaj)){
                        // externalUrl still holds the unstripped link, so the retry removes
                        // "/soru-cevap/" again; for example, a path ending .../u/x/soru-cevap/
                        // becomes .../u/x/ before encoding.
                        String externalUrl2 = externalUrl.replace("/soru-cevap/", "/");
                        ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url="+Uri.encode(externalUrl2), null, callBackUrlToUserId);
                    } else {
                        wvDuyuru.loadUrl(externalUrl);
                    }
                }
            }
        };
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		// Removes items already in the menu, so only items from R.menu.fragment_sorucevap remain
		// after inflating.
		menu.clear();

		((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);
		mInflater.inflate(R.menu.fragment_sorucevap, menu);
		
		try {
			((BaseActivity)getActivity()).setActionBarTitle(mainTitle);
		} catch (Exception e) {}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		// Up navigation is passed to the holder activity's own back-stack handling instead of the
		// default behaviour.
		case android.R.id.home:
			((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
			return true;
		// Refresh always reloads mainUrl, not the page shown after navigating inside the WebView.
		case R.id.action_refresh_sorucevap:
			wvDuyuru.clearView();
			makeReq();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onDetach() {
		// Turns off the holder activity's progress bar on detach; any exception, such as a failed
		// cast, is ignored.
		try {
			((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);
		} catch (Exception e) {}

		super.onDetach();
	}

    public void makeReq() {
        wvDuyuru.loadUrl(mainUrl);
    }

    /**
     * Grows the view from height 0 to its measured height, scaling linearly with interpolatedTime.
     * On the last frame it switches to WRAP_CONTENT, so the final size follows the content rather
     * than the measured value. The listener makes the view invisible when the animation starts and
     * visible when it ends.
     */
    public static void expand(final View v) {
        v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? LinearLayout.LayoutParams.WRAP_CONTENT
                        : (int)(targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration is pixels divided by density, about 1 dp per millisecond; for example, 240 px
        // at density 2 gives 120 ms.
        a.setDuration((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shrinks the view from its current measured height toward 0. For example, with initialHeight
     * 100 at interpolatedTime 0.25 the height is 100 - 25 = 75. On the last frame it sets GONE
     * instead of height 0, leaving the layout height at the last partial value.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Drives the loading indicator and navigation bar from page events and replaces link
     * navigation with the lookups.
     */
    class NotOpenBrowserClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            pbLoadingWeb.setVisibility(View.GONE);
            // Each button is shown only when its direction has history.
            if (wvDuyuru.canGoBack()) {
                ivNavigationBack.setVisibility(View.VISIBLE);
            }
            else {
                ivNavigationBack.setVisibility(View.GONE);
            }
            if (wvDuyuru.canGoForward()) {
                ivNavigationForward.setVisibility(View.VISIBLE);
            }
            else {
                ivNavigationForward.setVisibility(View.GONE);
            }

            // The bar stays open while there is history in either direction and closes when there
            // is none.
            if (wvDuyuru.canGoForward() || wvDuyuru.canGoBack()) {
                if (!isNaviOpened) {
                    expand(llNavigationButtons);
                    isNaviOpened = true;
                }
            }
            else {
                if (isNaviOpened) {
                    collapse(llNavigationButtons);
                    isNaviOpened = false;
                }
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pbLoadingWeb.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Tests run in order, so a profile link on the site's own domain goes to the user
            // lookup even if it contains "_blank". Other links containing "_blank" open in an
            // external app via ACTION_VIEW, and all remaining links go to the post lookup.
            externalUrl = url;

            if (externalUrl.contains("http://www.braderel.com/u/")) {
                String externalUrl2 = externalUrl.replace("/soru-cevap/", "/");
                ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(externalUrl2), null, callBackUrlToUserId);
            }
            else if (externalUrl.contains("_blank")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
                startActivity(browserIntent);
            }
            else {
                ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(externalUrl), null, callBackUrlToPostId);
            }

            // Always true, so the WebView never follows a link itself; links load here only
            // through the lookup callbacks.
            return true;
        }
    }
}
