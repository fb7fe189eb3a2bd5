/*
 * Shows a web page inside the app and routes some links to native screens instead. The URL comes
 * from the fragment arguments, gets the stored token put into its placeholder when the host is the
 * app's own web host, and then goes through one routing chain in startReq for the first load and
 * in shouldOverrideUrlLoading for later link taps. User-profile and post URLs are sent to the
 * backend to look up an id; a nonzero id opens ActivityProfileOtherNew or RecipeDetailActivity,
 * and a zero id or an error loads the URL in the WebView. The routing code, the lookup callbacks
 * and the refresh action share the mutable externalUrl field. After each page finishes, a
 * back/forward bar is shown or hidden with a height animation.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;

import java.util.Locale;

public class FragmentWebView extends BaseFragment {

    String username;
    /**
     * Shared, mutable current URL: set from the arguments, rewritten by withToken, and replaced by
     * shouldOverrideUrlLoading on each tap; the lookup callbacks and the refresh action load
     * whatever it holds at that moment.
     */
    String externalUrl;
    /**
     * Lookup callbacks for link taps inside the page, built in createCallBacks; unlike the inline
     * callbacks in startReq, they do not pop the fragment back stack before opening a native
     * screen.
     */
    ServiceCallback callBackUrlToPostId, callBackUrlToUserId;
    WebView wvSoruCevap;
    WebViewClient wvClient;
    String userId;
    Activity mActivity;
    ProgressBar pbLoadingWeb;

    LinearLayout llNavigationForward, llNavigationBack, llNavigationButtons;
    ImageView ivNavigationForward, ivNavigationBack;
    /**
     * Mirrors whether the navigation bar is expanded, so onPageFinished starts an expand or
     * collapse animation only when the state actually changes.
     */
    boolean isNaviOpened = false;

    String title;

    @Override
    public void onDestroy() {
        // Passing true also removes the cached files on disk, not just the in-memory cache.
        wvSoruCevap.clearCache(true);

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
        // Sends one screen-view hit per resume, named after this class's simple name.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View convertView = inflater.inflate(R.layout.fragment_sorucevap, container, false);
        setHasOptionsMenu(true);

        // Without arguments the three fields stay null, and startReq then has no URL to route.
        Bundle args = getArguments();
        if (args != null) {
            username = args.getString("username");
            externalUrl = args.getString("externalUrl");
            title = args.getString("title");
        }

        // The order matters: startReq uses the views, the WebView client and the lookup callbacks,
        // so they must exist before it runs.
        createViews(convertView);
        setListeners();
        setFonts();
        createCallBacks();

        ((BaseActivity) getActivity()).setActionBarProps(true);
        ((BaseActivity) getActivity()).setActionBarTitle(title);

        startReq();

        pbLoadingWeb.setIndeterminate(true);

        return convertView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Starts with the navigation bar hidden to match isNaviOpened being false; collapse leaves
        // it GONE when its animation ends.
        collapse(llNavigationButtons);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void createViews(View convertView) {
        super.createViews(convertView);

        wvSoruCevap = convertView.findViewById(R.id.wvSoruCevap);
        pbLoadingWeb = convertView.findViewById(R.id.pbLoadingWeb);
        // A single client instance handles every page event and link tap for the WebView.
        wvClient = new NotOpenBrowserClient();

        llNavigationForward = convertView.findViewById(R.id.llNavigationForward);
        llNavigationBack = convertView.findViewById(R.id.llNavigationBack);
        llNavigationButtons = convertView.findViewById(R.id.llNavigationButtons);
        ivNavigationForward = convertView.findViewById(R.id.ivNavigationForward);
        ivNavigationBack = convertView.findViewById(R.id.ivNavigationBack);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        wvSoruCevap.getSettings().setJavaScriptEnabled(true);
        String ua = wvSoruCevap.getSettings().getUserAgentString();
        // Adds the app's version code to the end of the default user agent, so every request from
        // the page carries it.
        wvSoruCevap.getSettings().setUserAgentString(ua+ApplicationClass.getVersionCode(requireActivity()));
        wvSoruCevap.setWebViewClient(wvClient);
        wvSoruCevap.setHapticFeedbackEnabled(false);
        wvSoruCevap.requestFocus(View.FOCUS_DOWN);
        // Asks for focus on press and release so the WebView can take key input. Returning false
        // leaves the touch to the WebView's own handling.
        wvSoruCevap.setOnTouchListener(new View.OnTouchListener() {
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

        // Consuming every long press stops the WebView from starting its own long-press handling,
        // such as text selection.
        wvSoruCevap.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        wvSoruCevap.setLongClickable(false);

        // Each arrow moves only when the history allows it; onPageFinished also hides an arrow
        // that has nowhere to go.
        ivNavigationForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wvSoruCevap.canGoForward())
                    wvSoruCevap.goForward();
            }
        });
        ivNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wvSoruCevap.canGoBack())
                    wvSoruCevap.goBack();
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
        // Handles the post-id lookup for a tapped link. An id of "0" means the URL matched no
        // post, so the page loads normally; any other id opens the detail screen.
        callBackUrlToPostId = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException se) {

                try {
                    if (se == null) {

                        ResponseUrlToPostId mResponse = ApplicationClass.gson.fromJson(response, ResponseUrlToPostId.class);

                        if (mResponse.getPost_id().equals("0")) {
                            wvSoruCevap.loadUrl(externalUrl);
                        } else {
                            Intent intentUserProfile = new Intent(getContext(), RecipeDetailActivity.class);
                            intentUserProfile.putExtra("selectedTarifId", mResponse.getPost_id());
                            getActivity().startActivity(intentUserProfile);
                            getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                        }

                    } else {
                        // A failed lookup still shows the page, so a backend error never leaves
                        // the tap unanswered.
                        wvSoruCevap.loadUrl(externalUrl);
                    }
                } catch (Exception e) {
                    // An exception here is only printed; unlike the user-id callback, it does not
                    // fall back to loading the page.
                    e.printStackTrace();
                }
            }
        };
        // Handles the user-id lookup for a tapped profile link. A parse failure, a service error
        // or an id of "0" each loads the page, and only a real id opens the profile screen.
        callBackUrlToUserId = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException se) {

                try {
                    // A service error yields null, which sends the code down the same fallback
                    // branch as an id of "0".
                    ResponseUrlToUserId mResponse = se == null ? ApplicationClass.gson.fromJson(response, ResponseUrlToUserId.class) : null;

                    if (mResponse == null || mResponse.getUser_id().equals("0")) {
                        wvSoruCevap.loadUrl(externalUrl);
                    } else {
                        Intent intentUserProfile = new Intent(getContext(), ActivityProfileOtherNew.class);
                        intentUserProfile.putExtra("userId", mResponse.getUser_id());
                        getActivity().startActivity(intentUserProfile);
                        getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    }

                } catch (Exception ee) {
                    ee.printStackTrace();
                    wvSoruCevap.loadUrl(externalUrl);
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears whatever the activity put in the menu so that only this fragment's items show.
        menu.clear();
        inflater.inflate(R.menu.fragment_sorucevap, menu);
        // The casts fail when the host is not an ActivityMainFragmentHolder; the catch then just
        // logs, and the menu is still inflated.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
            ((BaseActivity) getActivity()).setActionBarTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                break;
            // Refresh reloads the current externalUrl directly and does not route it again, so a
            // profile or post URL opens as a web page here.
            case R.id.action_refresh_sorucevap:
                wvSoruCevap.clearView();
                makeReq();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returns false even for handled items, after the work is done.
        return false;
    }

    @Override
    public void onDetach() {
        // Hides the host's progress bar and drops all WebView cookies; a host of another type only
        // logs the cast failure.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
            clearCookiesAndCache(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDetach();
    }

    /**
     * Puts the stored token into the placeholder, but only for URLs on the app's own host or its
     * subdomains. A URL on any other host comes back unchanged, so the token stays within that
     * domain; null returns null, and a URL with no parseable host is returned as is.
     */
    private String withToken(String url) {
        if (url == null) {
            return null;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return url;
        }
        // Lowercasing first lets a mixed-case host match the exact and suffix checks.
        host = host.toLowerCase(Locale.ROOT);
        // The leading dot in the suffix check means only real subdomains match, not a different
        // host that merely ends with the same letters.
        if (host.equals("webapp.example") || host.endsWith(".webapp.example")) {
            return url.replace("%%TOKEN%%", ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""));
        }
        return url;
    }

    public void makeReq() {

        // Running withToken again on an already substituted URL leaves it unchanged, because the
        // placeholder is no longer in it.
        externalUrl = withToken(externalUrl);
        wvSoruCevap.loadUrl(externalUrl);
    }

    /**
     * Routes the first URL. The order of checks decides the result: profile paths first, then
     * question-and-answer or login-with-token URLs load in place, then "_blank" opens the system
     * browser, then any other URL on the app's host goes to a post lookup, and everything else
     * loads in place.
     */
    public void startReq() {
        externalUrl = withToken(externalUrl);

        if (externalUrl.contains("www.webapp.example/u/")) {
            // The "/soru-cevap/" segment is taken out before the URL is encoded as the lookup's
            // query value, so the backend sees the plain profile URL.
            ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(externalUrl.replace("/soru-cevap/", "/")), null, new ServiceCallback() {
                @Override
                public void done(String response, ServiceException se) {

                    try {
                        ResponseUrlToUserId mResponse = se == null ? ApplicationClass.gson.fromJson(response, ResponseUrlToUserId.class) : null;

                        if (mResponse == null || mResponse.getUser_id().equals("0")) {
                            wvSoruCevap.loadUrl(externalUrl);
                        } else {
                            Intent intentUserProfile = new Intent(getContext(), ActivityProfileOtherNew.class);
                            intentUserProfile.putExtra("userId", mResponse.getUser_id());
                            // Pops this fragment before opening the profile, so going back returns
                            // to the screen before the web view.
                            getActivity().getSupportFragmentManager().popBackStack();
                            getActivity().startActivity(intentUserProfile);
                            getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                        }

                    } catch (Exception ee) {
                        ee.printStackTrace();
                        wvSoruCevap.loadUrl(externalUrl);
                    }
                }
            });
        } else if (externalUrl.contains("/sorucevap/") || externalUrl.contains("loginwithtoken") || externalUrl.equalsIgnoreCase("www.webapp.example/sorucevap/")) {
            // These URLs skip the backend lookup and load straight in the WebView.
            wvSoruCevap.loadUrl(externalUrl);
        } else if (externalUrl.contains("_blank")) {
            // Hands the URL to whatever app handles ACTION_VIEW for it, normally the browser, and
            // loads nothing here.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
            startActivity(intent);
        }else if (externalUrl.contains("www.webapp.example/")) {
            // Any remaining URL on the app's host might be a post page, so its id is looked up
            // before deciding where it opens.
            ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(externalUrl), null, new ServiceCallback() {
                @Override
                public void done(String response, ServiceException se) {

                    try {
                        if (se == null) {

                            ResponseUrlToPostId mResponse = ApplicationClass.gson.fromJson(response, ResponseUrlToPostId.class);

                            if (mResponse.getPost_id().equals("0")) {
                                wvSoruCevap.loadUrl(externalUrl);
                            } else {
                                Intent intentUserProfile = new Intent(getContext(), RecipeDetailActivity.class);
                                intentUserProfile.putExtra("selectedTarifId", mResponse.getPost_id());
                                // As with the profile route, the fragment is popped so the detail
                                // screen replaces the web view instead of stacking over it.
                                getActivity().getSupportFragmentManager().popBackStack();
                                getActivity().startActivity(intentUserProfile);
                                getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                            }

                        } else {
                            wvSoruCevap.loadUrl(externalUrl);
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged, and no page is loaded in that case.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            wvSoruCevap.loadUrl(externalUrl);
        }


    }

    /**
     * Keeps every navigation inside the app: it routes each tapped link itself, drives the loading
     * indicator and navigation bar, and refuses invalid certificates.
     */
    class NotOpenBrowserClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // History is checked only after a page finishes, so the arrows reflect the latest
            // back/forward state.
            if (wvSoruCevap.canGoBack())
                ivNavigationBack.setVisibility(View.VISIBLE);
            else
                ivNavigationBack.setVisibility(View.GONE);
            if (wvSoruCevap.canGoForward())
                ivNavigationForward.setVisibility(View.VISIBLE);
            else
                ivNavigationForward.setVisibility(View.GONE);
            // The bar shows while either direction is possible. For example, on the first page
            // with no history, canGoBack and canGoForward are both false and the bar collapses if
            // it was open.
            if (wvSoruCevap.canGoForward() || wvSoruCevap.canGoBack()) {
                if (!isNaviOpened) {
                    expand(llNavigationButtons);
                    isNaviOpened = true;
                }
            } else {
                if (isNaviOpened) {
                    collapse(llNavigationButtons);
                    isNaviOpened = false;
                }
            }

            // The URL may carry the user's token, so it is not logged
            Log.d("WEBX", "onPageFinished");
            pbLoadingWeb.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Both buttons cancel the load, so a page with a certificate error is never shown
            // whichever one the user taps.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.notification_error_ssl_cert_invalid);
            builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // An invalid certificate is never accepted: the load is cancelled
                    handler.cancel();
                }
            });
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pbLoadingWeb.setVisibility(View.VISIBLE);
            // The token-filled URL is only handed to the superclass. The load that is already
            // running keeps the URL it started with.
            String newUrl = url;
            newUrl = withToken(newUrl);
            // The URL may carry the user's token, so it is not logged
            Log.d("WEBX", "onPageStarted");
            super.onPageStarted(view, newUrl, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Overwriting the shared field means the lookup callbacks and a later refresh both act
            // on this tapped URL.
            externalUrl = url;
            externalUrl = withToken(externalUrl);

            // Follows the same order of checks as startReq, but uses the shared callbacks that
            // keep the fragment on the back stack.
            if (externalUrl.contains("www.webapp.example/u/")) {
                ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(externalUrl.replace("/soru-cevap/", "/")), null, callBackUrlToUserId);
                return true;
            } else if (externalUrl.contains("/sorucevap/") || externalUrl.contains("loginwithtoken") || externalUrl.equalsIgnoreCase("www.webapp.example/sorucevap/")) {
                wvSoruCevap.loadUrl(externalUrl);
                return true;
            } else if (externalUrl.contains("_blank")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
                startActivity(intent);
                return true;
            }else if (externalUrl.contains("www.webapp.example/")) {

                ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(externalUrl), null, callBackUrlToPostId);

                return true;
            } else {
                // Even the plain case loads the URL itself, with the token filled in, instead of
                // letting the WebView follow the original link.
                view.loadUrl(externalUrl);
            }
            // Every branch returns true, so the WebView never navigates on its own; each load
            // above is started explicitly.
            return true;
        }
    }

    /**
     * Grows a view from zero height to its measured natural height, at one density-independent
     * pixel per millisecond.
     */
    public static void expand(final View v) {
        v.measure(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The target height is measured before the height is set to zero, so it reflects the
        // content's natural height.
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height goes to WRAP_CONTENT rather than the measured
                // pixels, so later changes to the content still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? LinearLayout.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        // Duration example: a 300 px bar on a density 2.0 screen is 150 dp, giving 150 ms.
        v.startAnimation(a);
        // The listener makes the view invisible while it grows and visible again at the end.
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public static void collapse(final View v) {
        // Uses the last measured height, so a view that was never laid out would get a zero-length
        // animation.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view instead of setting its height to zero; the height
                // left over from the previous frame stays in the layout params.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Removes every cookie the WebView holds, not just this site's, and passes no callback for
     * when removal finishes.
     */
    public void clearCookiesAndCache(Context context) {
        // Creates the legacy cookie sync instance before the cookie manager is used.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookies(null);
    }
}
