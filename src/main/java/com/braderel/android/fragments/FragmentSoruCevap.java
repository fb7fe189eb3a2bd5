/*
 * Hosts a WebView for the Q&A section, which it opens through a token login URL. It intercepts
 * every link tap and sends it down one route. Profile links and other site links are resolved to
 * ids by backend lookups, and the results open native profile or recipe screens or fall back to an
 * in-app web view. Section links stay in the WebView, and links marked _blank go to an outside
 * browser. The tapped URL is kept in externalUrl, where the lookup callbacks and their retries
 * read it. A back/forward bar slides open or shut as the WebView's history allows.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.braderel.android.ActivityWebView;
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

public class FragmentSoruCevap extends BaseFragment {


    /**
     * Set in onAttach; makeReq reads the login token from this activity's shared preferences.
     */
    Activity mActivity;

    WebView wvSoruCevap;
    ProgressBar pbLoadingWeb;

    LinearLayout llNavigationForward;
    LinearLayout llNavigationBack;
    LinearLayout llNavigationButtons;
    /**
     * Tracks whether the navigation bar is expanded, so each page load animates it only when its
     * state really changes.
     */
    boolean isNaviOpened = false;

    ImageView ivNavigationForward;
    ImageView ivNavigationBack;


    WebViewClient wvClient;

    /**
     * Handles the post-id lookup for a tapped link; built in createCallBacks before any link can
     * be tapped.
     */
    ServiceCallback callBackUrlToPostId;

    ServiceCallback callBackUrlToUserId;

    /**
     * Last URL handed to shouldOverrideUrlLoading. Both callbacks use it for fallbacks and
     * retries, so a newer tap replaces the URL that an older pending lookup will use.
     */
    String externalUrl;

    String username;

    String userId;

    @Override
    public void onDestroy() {
        // Passing true also deletes the WebView's disk cache, not only its in-memory resources.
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
        // Reports a screen view to the analytics tracker each time the fragment resumes, named by
        // the class's simple name.
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_sorucevap,
                container, false);
        setHasOptionsMenu(true);
        // The order matters here. createViews builds wvClient and finds the views that
        // setListeners then uses. Callbacks exist before makeReq starts the first load.
        createViews(v);
        setListeners();
        setFonts();
        createCallBacks();

        ((BaseActivity) getActivity()).setActionBarProps(true);
        makeReq();
        // The spinner runs indeterminate because page progress is not tracked; onPageStarted and
        // onPageFinished only show and hide it.
        pbLoadingWeb.setIndeterminate(true);
        return v;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Starts the navigation bar hidden, with isNaviOpened false to match.
        collapse(llNavigationButtons);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        wvSoruCevap = (WebView) v.findViewById(R.id.wvSoruCevap);
        pbLoadingWeb = (ProgressBar) v.findViewById(R.id.pbLoadingWeb);
        wvClient = new NotOpenBrowserClient();
        llNavigationForward = (LinearLayout) v.findViewById(R.id.llNavigationForward);
        llNavigationBack = (LinearLayout) v.findViewById(R.id.llNavigationBack);
        llNavigationButtons = (LinearLayout) v.findViewById(R.id.llNavigationButtons);
        ivNavigationForward = (ImageView) v.findViewById(R.id.ivNavigationForward);
        ivNavigationBack = (ImageView) v.findViewById(R.id.ivNavigationBack);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        wvSoruCevap.getSettings().setJavaScriptEnabled(true);
        String ua = wvSoruCevap.getSettings().getUserAgentString();
        // Adds the app's version code to the end of the WebView's default user-agent string.
        wvSoruCevap.getSettings().setUserAgentString(ua + ApplicationClass.getVersionCode(requireActivity()));
        wvSoruCevap.setWebViewClient(wvClient);
        wvSoruCevap.setHapticFeedbackEnabled(false);
        wvSoruCevap.requestFocus(View.FOCUS_DOWN);
        // Returning false lets the WebView still handle the touch; the listener only makes sure
        // the view holds focus on press and release, so page inputs can take keyboard input.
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

        // Consuming long presses stops the WebView from running its own long-press handling.
        wvSoruCevap.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        wvSoruCevap.setLongClickable(false);

        ivNavigationForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons check the history first, so a tap with nothing to go to does
                // nothing.
                if (wvSoruCevap.canGoForward()) {
                    wvSoruCevap.goForward();
                }
            }
        });


        ivNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wvSoruCevap.canGoBack()) {
                    wvSoruCevap.goBack();
                }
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
        callBackUrlToPostId = new ServiceCallback() {
            @Override
            public void done(String s, ServiceException e) {
                // The callback's flow: on success, parse the lookup reply. A post_id of "0" means
                // no post matched, so the URL opens in ActivityWebView. Any other id opens the
                // recipe screen with a slide transition.
                if (e == null) {
                    try {
                        ResponseUrlToPostId o = ApplicationClass.gson.fromJson(s, ResponseUrlToPostId.class);
                        if (o.getPost_id().equals("0")) {

                            Intent browserIntent =
                                    new Intent(getActivity(), ActivityWebView.class);
                            browserIntent.putExtra("externalUrl", externalUrl);
                            startActivity(browserIntent);


                        } else {

                            Intent in = new Intent(getContext(), RecipeDetailActivity.class);
                            in.putExtra("selectedTarifId", o.getPost_id());
                            getActivity().startActivity(in);
                            getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                        }

                    } catch (Exception ex) {
                        if (getActivity() != null) {
                            Intent browserIntent = new Intent(getActivity(), ActivityWebView.class);
                            browserIntent.putExtra("externalUrl", externalUrl);
                            startActivity(browserIntent);
                        }
                    }
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(externalUrl), null,
                            callBackUrlToPostId);
                }

            }
        };

        callBackUrlToUserId = new ServiceCallback() {
            @Override
            public void done(String s, ServiceException e) {
                // Same flow as the post lookup, except that a non-zero user_id opens the
                // other-user profile screen.
                if (e == null) {
                    try {
                        ResponseUrlToUserId o = ApplicationClass.gson.fromJson(s, ResponseUrlToUserId.class);
                        if (o.getUser_id().equals("0")) {

                            Intent browserIntent =
                                    new Intent(getActivity(), ActivityWebView.class);
                            browserIntent.putExtra("externalUrl", externalUrl);
                            startActivity(browserIntent);


                        } else {

                            Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                            intent.putExtra("userId", o.getUser_id());
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                        }

                    } catch (Exception ex) {
                        if (getActivity() != null) {
                            Intent browserIntent = new Intent(getActivity(), ActivityWebView.class);
                            browserIntent.putExtra("externalUrl", externalUrl);
                            startActivity(browserIntent);
                        }
                    }
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    // The URL is rewritten the same way as in shouldOverrideUrlLoading, with
                    // "/soru-cevap/" replaced by "/", so the retry asks for the same address.
                    ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(externalUrl.replace("/soru-cevap/", "/")), null,
                            callBackUrlToUserId);
                }

            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes the items the host put there before inflating this screen's menu.
        menu.clear();
        inflater.inflate(R.menu.fragment_sorucevap, menu);
        // The host is cast to ActivityMainFragmentHolder. If it is some other activity, or it has
        // no action bar, the exception is swallowed and the menu still inflates.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
            ((BaseActivity) getActivity()).setActionBarTitle("Soru-Cevap");
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
            ((BaseActivity) getActivity()).getActionBar().setDisplayHomeAsUpEnabled(true);
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        } catch (Exception e) {
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                break;
            case R.id.action_refresh_sorucevap:
                // Blanks the current page and then loads the login URL again, so a refresh always
                // returns to the section's start.
                wvSoruCevap.clearView();
                makeReq();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
        return false;
    }


    @Override
    public void onDetach() {
        // Hides the host's progress bar; this is skipped silently if the host is not
        // ActivityMainFragmentHolder.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        } catch (Exception e) {
        }
        super.onDetach();
    }

    public void makeReq() {
        // With no token stored, an empty token parameter is sent. After login the server is asked
        // to redirect to /sorucevap/.
        wvSoruCevap.loadUrl("https://www.cookingsite.example/nyt/loginwithtoken.php?token=" +
                ApplicationClass.getmSharedPrefs(mActivity).getString("token", "") + "&redirect_to=/sorucevap/");
    }


    /**
     * Decides which WebView links load in place and which go to native screens, and keeps the
     * navigation bar and spinner in step with page loads.
     */
    class NotOpenBrowserClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, final String url) {


            if (wvSoruCevap.canGoBack()) {
                ivNavigationBack.setVisibility(View.VISIBLE);
            } else
                ivNavigationBack.setVisibility(View.GONE);

            if (wvSoruCevap.canGoForward())
                ivNavigationForward.setVisibility(View.VISIBLE);
            else
                ivNavigationForward.setVisibility(View.GONE);

            // The bar expands when at least one direction is open and collapses when neither is.
            // The isNaviOpened checks stop the same animation from replaying on every page.
            if (!wvSoruCevap.canGoForward() && !wvSoruCevap.canGoBack()) {
                if (isNaviOpened) {
                    collapse(llNavigationButtons);
                    isNaviOpened = false;
                }
            } else {
                if (!isNaviOpened) {
                    expand(llNavigationButtons);
                    isNaviOpened = true;

                }
            }

            pbLoadingWeb.setVisibility(View.GONE);

            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pbLoadingWeb.setVisibility(View.VISIBLE);
            // Query is left out so the login token never reaches the log
            Log.d("WEBX", "onPageStarted: " + (url != null ? url.split("\\?")[0] : null));
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String externalurl) {

            // Stored in the shared field before branching, because the lookup callbacks read it
            // when their replies arrive.
            externalUrl = externalurl;
            // Branch order matters: a profile URL that also contains "/sorucevap/" still goes to
            // the user lookup. Every branch returns true, so the WebView never loads a tapped URL
            // by itself; only the section branch loads it explicitly.
            if (externalUrl.contains("www.cookingsite.example/u/")) {
                ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(externalUrl.replace("/soru-cevap/", "/")), null,
                        callBackUrlToUserId);
                return true;
            } else if (externalUrl.contains("/sorucevap/") ||
                    externalUrl.contains("loginwithtoken") ||
                    externalUrl.equalsIgnoreCase("www.cookingsite.example/sorucevap/")) {
                wvSoruCevap.loadUrl(externalUrl);
                return true;
            } else if (externalUrl.contains("_blank")) {
                Intent browserIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
                startActivity(browserIntent);

                return true;
            } else {
                // Every other link is sent to the post lookup, whose callback picks the recipe
                // screen or the in-app web view.
                ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(externalUrl), null,
                        callBackUrlToPostId);
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView wv,
                                       final SslErrorHandler handler, SslError err) {
            // Shows a dialog on certificate errors. The load stays pending on the handler until
            // one of the two buttons is tapped.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.notification_error_ssl_cert_invalid);
            builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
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

    }

    /**
     * Grows the view from 0 to its measured height. At t=0.5 with a 120px target, the height is
     * 60px. On the last frame the height is set to WRAP_CONTENT rather than a fixed number, so
     * later content can resize it.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animationStart) {
                // The listener makes the view invisible while it starts, and visible again when it
                // ends.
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

    /**
     * Shrinks the view from its current measured height down to 0. At t=0.25 a 96px view is 72px
     * high. On the final frame it is set to GONE instead of being given a height.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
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

}
