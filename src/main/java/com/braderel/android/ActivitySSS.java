/*
 * Shows the FAQ screen: on creation it requests `getSSS` from `ServiceOperations`, and the
 * callback parses the JSON reply into a `ResponseUyelikSozlesmesi`. The callback then renders its
 * HTML content in a `WebView`. The callback must be built in `createCallBacks` before the request
 * is issued. A "Retry" error re-sends the same request with the same callback. The Up button and
 * the back key both close the screen with a left-to-right animation.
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

public class ActivitySSS extends BaseActivity {
    Context mContext = this;
    Toolbar toolbar;
    ResponseUyelikSozlesmesi responseSSS;
    WebView webView;

    ServiceCallback callbackSSS;

    @Override
    protected void onResume() {
        Tracker mTracker = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(ActivitySSS.this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.clearThisActivity(this.getClass().getName());
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sss);
        ActivityStack.addToActivityStack((new ActivityStackModel(this, this.getClass().getName())));
        createViews();
        setListeners();
        setFonts();
        createCallBacks();
        setToolbarOptions();

        // Issued after `createCallBacks`, so `callbackSSS` is already assigned when the reply
        // arrives.
        ServiceOperations.serviceReq(mContext, "getSSS", null, callbackSSS);
    }

    private void setToolbarOptions() {
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Sık Sorulan Sorular");

        setActionBarProps(true);
    }

    @Override
    protected void createViews() {
        super.createViews();

        webView = (WebView) findViewById(R.id.wwSSS);
        String orginalUserAgent = webView.getSettings().getUserAgentString();
        // Appends the app version code directly to the WebView's default user agent string, with
        // no separator.
        webView.getSettings().setUserAgentString(orginalUserAgent + ApplicationClass.getVersionCode(this));
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callbackSSS = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                if (e == null) {
                    // Closes the HTML document and adds line breaks after the content: five on
                    // phones, eight when `isTablet` is true.
                    String bottomMargin = "</br></br></br></br></br></body></html>";

                    if (ActivitySSS.isTablet(mContext)) {
                        bottomMargin = "</br></br></br></br></br></br></br></br></body></html>";
                    }

                    // Only `getContent()` of the parsed response is used; it is expected to be an
                    // HTML fragment.
                    responseSSS = ApplicationClass.gson.fromJson(response, ResponseUyelikSozlesmesi.class);

                    // Wraps the fragment in a full HTML page that disables user zoom, colours
                    // links and stretches images and iframes to full width. It loads with a null
                    // base URL and UTF-8 encoding.
                    webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"user-scalable=no\"/><meta http-equiv='Content-Type' content='text/html' charset='UTF-8' /><style>a {color:#9b252e;}\nimg{width:100%; height:auto;} iframe{width:100%; height:auto;}</style></head><body>" + responseSSS.getContent() + bottomMargin, null, "text/html; charset=UTF-8", null);
                } else {
                    // Only an error whose message equals "Retry", ignoring case, triggers a new
                    // request. Any other error leaves the WebView empty.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        ServiceOperations.serviceReq(mContext, "getSSS", null, callbackSSS);
                    }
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
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Masks out the screen size bits and compares them. SMALL=1, NORMAL=2, LARGE=3 and XLARGE=4,
     * so LARGE and XLARGE count as tablet: for example 4 >= 3 is true, while 2 >= 3 is false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public void onBackPressed() {
        // Same exit path as the Up button in `onOptionsItemSelected`.
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }
}
