/*
 * Fetches a text from the service and shows it in a WebView. onCreate builds the views and the
 * callback, then requests getUyelikSozlesmesi. The callback parses the JSON reply, wraps its
 * content in an HTML page with a fixed style block and trailing line breaks, and loads that page.
 * A failure whose message is "Retry" repeats the same request with the same callback; any other
 * failure loads nothing.
 */
package com.braderel.android;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.responses.ResponseUyelikSozlesmesi;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;

public class ActivityUyelikSozlesmesi extends BaseActivity {

    Context mContext = this;
    ResponseUyelikSozlesmesi responseUyelikSozlesmesi;

    @Override
    protected void onResume() {
        // Get tracker.
        Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(this.getClass().getSimpleName());
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Clears the entry under the same class name that onCreate registered.
        ActivityStack.clearThisActivity(getClass().getName());
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uyelik_sozlesmesi);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, getClass().getName()));
        createViews();
        setListeners();
        setFonts();
        createCallBacks();
        setToolbarOptions();
        // Sent after createCallBacks so that callbackSozlesme is already set when it is passed.
        ServiceOperations.serviceReq(mContext, "getUyelikSozlesmesi", null, callbackSozlesme);
    }

    Toolbar toolbar;

    private void setToolbarOptions() {
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The title is fixed here; setActionBarProps in this class adds no title of its own.
        getSupportActionBar().setTitle("Üyelik Sözleşmesi");
        setActionBarProps(true);
    }

    @Override
    public void setActionBarProps(boolean isVisible) {
        super.setActionBarProps(true);

    }

    WebView webView;

    @Override
    protected void createViews() {
        super.createViews();
        webView = (WebView) findViewById(R.id.wwUyelikSozlesmesi);
        String userAgent = webView.getSettings().getUserAgentString();
        // Appends the app version code directly after the default user agent, so pages loaded in
        // this view receive it.
        webView.getSettings().setUserAgentString(userAgent + ApplicationClass.getVersionCode(ActivityUyelikSozlesmesi.this));
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    ServiceCallback callbackSozlesme;

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callbackSozlesme = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    String bottom;
                    if (isTablet(mContext)) {
                        // Tablets get eight line breaks after the content and phones five, which
                        // leaves extra blank space below the text.
                        bottom = "</br></br></br></br></br></br></br></br></body></html>";
                    } else {
                        bottom = "</br></br></br></br></br></body></html>";
                    }

                    // Kept in a field, so the last parsed reply stays available after the callback
                    // returns.
                    responseUyelikSozlesmesi = ApplicationClass.gson.fromJson(result, ResponseUyelikSozlesmesi.class);

                    // A null base URL loads the page with no origin. The viewport tag turns off
                    // zooming, and the style fixes the link color and scales images and iframes to
                    // full width.
                    webView.loadDataWithBaseURL(
                            null,
                            "<html><head><meta name=\"viewport\" content=\"user-scalable=no\"/><meta http-equiv='Content-Type' content='text/html' charset='UTF-8' /><style>a {color:#9b252e;}\nimg{width:100%; height:auto;} iframe{width:100%; height:auto;}</style></head><body>"
                                    + responseUyelikSozlesmesi.getContent() + bottom, null,
                            "text/html; charset=UTF-8", null);
                } else {
                    // Compared without regard to case; a new request is sent for as long as the
                    // service keeps reporting "Retry".
                    if (e.getMessage().equalsIgnoreCase("Retry"))
                        ServiceOperations.serviceReq(mContext, "getUyelikSozlesmesi", null, callbackSozlesme);
                }
            }
        };
    }

    @Override
    protected void setInitialValues() {
        super.setInitialValues();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static boolean isTablet(Context context) {
        // Masks the size bits of screenLayout; large and xlarge both count as tablets because
        // their constants sort at or above SCREENLAYOUT_SIZE_LARGE.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }
}
