/*
 * Shows a web section in a WebView after signing in with a stored token, and decides where each
 * tapped link goes. NotOpenBrowserClient intercepts every navigation and stores the URL in
 * externalUrl. Section and login URLs load in place, and "_blank" links open in an outside app.
 * Profile links and all other links go to a service lookup whose callback opens a profile or
 * detail screen, or falls back to ActivityWebView with externalUrl. After each page, back/forward
 * buttons follow the WebView history, and the navigation bar is expanded or collapsed by the
 * static animation helpers, with isNaviOpened recording its state.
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
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

public class FragmentSoruCevap extends BaseFragment {

    /**
     * Built in createCallBacks; on a "Retry" error it passes itself to the next request.
     */
    ServiceCallback callBackUrlToPostId;
    ServiceCallback callBackUrlToUserId;
    /**
     * Read by makeReq to get the shared preferences that hold the sign-in token.
     */
    Activity mActivity;
    WebView wvSoruCevap;
    WebViewClient wvClient;
    ProgressBar pbLoadingWeb;
    /**
     * Set on every intercepted navigation and read later by both callbacks, when they fall back to
     * ActivityWebView or resend a request.
     */
    String externalUrl;
    String userId;
    String username;
    LinearLayout llNavigationForward;
    LinearLayout llNavigationBack;
    LinearLayout llNavigationButtons;
    ImageView ivNavigationForward;
    ImageView ivNavigationBack;
    /**
     * Starts false to match the collapse done in onActivityCreated, so onPageFinished animates
     * only when the bar's state has to change.
     */
    boolean isNaviOpened = false;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Passing true also clears the cache files on disk, not only the in-memory cache.
        wvSoruCevap.clearCache(true);
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        // Reports a screen view named by the class's simple name to the application's analytics
        // tracker each time the fragment resumes.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_sorucevap, container, false);
        setHasOptionsMenu(true);
        // Views must be looked up before setListeners configures them.
        createViews(view);
        setListeners();
        setFonts();
        // The callbacks exist before makeReq starts loading, so a link intercepted during the
        // first load finds them already set.
        createCallBacks();
        ((BaseActivity) getActivity()).setActionBarProps(true);
        makeReq();
        pbLoadingWeb.setIndeterminate(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Hides the navigation bar at start; collapse sets it to GONE on the animation's last
        // frame.
        collapse(llNavigationButtons);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        wvSoruCevap = (WebView) v.findViewById(R.id.wvSoruCevap);
        pbLoadingWeb = (ProgressBar) v.findViewById(R.id.pbLoadingWeb);
        // Created here but attached to the WebView in setListeners.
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
        // JavaScript is turned on, and this user agent string is sent with every request the
        // WebView makes.
        wvSoruCevap.getSettings().setJavaScriptEnabled(true);
        wvSoruCevap.getSettings().setUserAgentString("NYTAndroidAppv2");
        wvSoruCevap.setWebViewClient(wvClient);
        wvSoruCevap.setHapticFeedbackEnabled(false);
        wvSoruCevap.requestFocus(View.FOCUS_DOWN);
        // On press or release, the WebView takes focus if it lacks it. Returning false leaves the
        // event to the WebView, so scrolling and clicks still work.
        wvSoruCevap.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if(!v.hasFocus()){
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        // Returning true consumes the long press, so the WebView shows no selection or context
        // menu for it.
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
                // Only moves when the history has a forward entry; the back button below does the
                // same check for backward moves.
                if(wvSoruCevap.canGoForward())
                wvSoruCevap.goForward();
            }
        });
        ivNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(wvSoruCevap.canGoBack())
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
        callBackUrlToPostId = new ServiceCallback() {
            @Override
            public void done(String results, ServiceException e) {
                // A null exception means success; the body is parsed with the shared Gson
                // instance.
                if (e == null) {
                    try {
                        ResponseUrlToPostId response = ApplicationClass.gson.fromJson(results, ResponseUrlToPostId.class);
                        // A post id of "0" sends the tapped URL to ActivityWebView; any other id
                        // opens ActivityTarifDetay with that id.
                        if (response.getPost_id().equals("0")) {
                            Intent i = new Intent(getActivity(), ActivityWebView.class);
                            i.putExtra("externalUrl", externalUrl);
                            startActivity(i);
                        } else {
                            Intent intent = new Intent(getContext(), ActivityTarifDetay.class);
                            intent.putExtra("selectedTarifId", response.getPost_id());
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                        }
                    } catch (Exception ex) {
                        // Any exception, such as a null response or id, opens the URL in
                        // ActivityWebView instead. The getActivity check skips this when the
                        // fragment is no longer attached.
                        if (getActivity() != null) {
                            Intent i = new Intent(getActivity(), ActivityWebView.class);
                            i.putExtra("externalUrl", externalUrl);
                            startActivity(i);
                        }
                    }
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url="+Uri.encode(externalUrl), null, callBackUrlToPostId);
                }
            }
        };
        callBackUrlToUserId = new ServiceCallback() {
            @Override
            public void done(String results, ServiceException e) {
                if (e == null) {
                    try {
                        ResponseUrlToUserId response = ApplicationClass.gson.fromJson(results, ResponseUrlToUserId.class);
                        // Same rule as the post lookup: user id "0" falls back to ActivityWebView,
                        // and any other id opens ActivityProfileOther.
                        if (response.getUser_id().equals("0")) {
                            Intent i = new Intent(getActivity(), ActivityWebView.class);
                            i.putExtra("externalUrl", externalUrl);
                            startActivity(i);
                        } else {
                            Intent intent = new Intent(getContext(), ActivityProfileOther.class);
                            intent.putExtra("userId", response.getUser_id());
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                        }
                    } catch (Exception ex) {
                        if (getActivity() != null) {
                            Intent i = new Intent(getActivity(), ActivityWebView.class);
                            i.putExtra("externalUrl", externalUrl);
                            startActivity(i);
                        }
                    }
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    // The URL gets the same "/soru-cevap/" to "/" replacement as the first
                    // request, so the retry asks for the same address.
                    ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url="+Uri.encode(externalUrl.replace("/soru-cevap/", "/")), null, callBackUrlToUserId);
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        // Cleared first so that items already added by the activity are not shown twice.
        menu.clear();
        mInflater.inflate(R.menu.fragment_sorucevap, menu);
        // A cast failure is ignored, so a host that is not ActivityMainFragmentHolder keeps its
        // search view and title.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
            ((BaseActivity) getActivity()).setActionBarTitle("Soru-Cevap");
        } catch (Exception ex) {
        }
        super.onCreateOptionsMenu(menu, mInflater);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh and home return false. Only the default branch passes on the superclass's
        // result.
        boolean wtf = false;
        switch (item.getItemId()) {
            case R.id.action_refresh_sorucevap:
                // Blanks the current page, then reloads the sign-in URL, which starts the section
                // again from its first page.
                wvSoruCevap.clearView();
                makeReq();
                break;
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                break;
            default:
                wtf = super.onOptionsItemSelected(item);
                break;
        }
        return wtf;
    }

    public void onDetach() {
        // Hides the host's progress bar when leaving; a cast failure is ignored, as in
        // onCreateOptionsMenu.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        } catch (Exception ex) {
        }
        super.onDetach();
    }

    public void makeReq() {
        // The stored token, or "" when none is saved, is URL-encoded into the sign-in request, and
        // the redirect_to parameter names the section path to open afterwards.
        wvSoruCevap.loadUrl("https://www.cookbook-app.example/nyt/loginwithtoken.php?token="+Uri.encode(ApplicationClass.getmSharedPrefs(mActivity).getString("token", ""))+"&redirect_to=/sorucevap/");
    }

    /**
     * Returns true for every URL, so the WebView never navigates on its own; only URLs this client
     * passes to loadUrl are shown.
     */
    class NotOpenBrowserClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            externalUrl = url;

            // The checks run in order, and the first match wins. A URL with both "/u/" and
            // "_blank" therefore takes the profile lookup, not the outside browser.
            if (externalUrl.contains("http://www.cookbook-app.example/u/") || externalUrl.contains("https://www.cookbook-app.example/u/")) {
                ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url="+Uri.encode(externalUrl.replace("/soru-cevap/", "/")), null, callBackUrlToUserId);
            } else if (externalUrl.contains("/sorucevap/") || externalUrl.contains("loginwithtoken") || externalUrl.equalsIgnoreCase("https://www.cookbook-app.example/sorucevap/")) {
                 wvSoruCevap.loadUrl(externalUrl);
            } else if (externalUrl.contains("_blank")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
                startActivity(browserIntent);
            } else {
                // Every other link is resolved to a post id, and callBackUrlToPostId picks the
                // screen.
                ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url="+Uri.encode(externalUrl), null, callBackUrlToPostId);
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Button visibility is recomputed after every page, so it always matches the current
            // history.
            if (wvSoruCevap.canGoBack()) {
                ivNavigationBack.setVisibility(View.VISIBLE);
            } else {
                ivNavigationBack.setVisibility(View.GONE);
            }
            if (wvSoruCevap.canGoForward()) {
                ivNavigationForward.setVisibility(View.VISIBLE);
            } else {
                ivNavigationForward.setVisibility(View.GONE);
            }

            // Example: the first page has no history, so the bar stays collapsed. After one link,
            // canGoBack is true and the bar expands once; later pages with history change nothing.
            if (wvSoruCevap.canGoForward() || wvSoruCevap.canGoBack()) {
                if (isNaviOpened == false) {
                    expand(llNavigationButtons);
                    isNaviOpened = true;
                }
            } else {
                if (isNaviOpened == true) {
                    collapse(llNavigationButtons);
                    isNaviOpened = false;
                }
            }
            // Hides the indicator that onPageStarted shows, once loading ends.
            pbLoadingWeb.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pbLoadingWeb.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Measures the view, then grows its height from 0 to that measured value. The duration in ms
     * equals the height in dp: 96 px at density 2 gives 48 ms. The last frame sets WRAP_CONTENT,
     * so later content changes still resize the view.
     */
    public static void expand(final View v) {
        v.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        // Height is set to 0 before the view becomes visible, so it does not appear at full size
        // before the animation starts.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Between the first and last frame, height scales linearly with interpolatedTime;
                // at 0.5 with a 96 px target it is 48 px.
                v.getLayoutParams().height = interpolatedTime == 1 ? RelativeLayout.LayoutParams.WRAP_CONTENT : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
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
        // Starts from the last measured height. Each frame subtracts the scaled part, and at
        // interpolatedTime 1 the view turns GONE instead of reaching height 0.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                if (interpolatedTime == 1)
                    v.setVisibility(View.GONE);
                else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }

            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Same px-to-dp duration rule as expand. A view measured at 0 px gets a duration of 0 and
        // goes GONE almost at once.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }
}
