/*
 * Shows a loaded TagOnFullPage ad full screen in a WebView and reports its lifecycle to the ad's
 * FullPageListener. start stores the ad in a static field and passes its content as the "ad"
 * intent extra. The base class then calls getAdView during onCreate to build the WebView from that
 * extra. The static ad and isClicked flag are shared across instances: lifting a finger on the
 * page marks the ad clicked, and the next onResume closes the activity. onCreate reports shown and
 * onDestroy reports dismissed.
 */
package com.welvatec.tagonandroid.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvatec.tagonandroid.adtypes.TagOnFullPage;
import com.welvatec.tagonandroid.base.BaseFullPageActivity;
import com.welvatec.tagonandroid.util.TagOnLogger;

public class TagOnFullPageActivity extends BaseFullPageActivity {
    /**
     * The only link from the launched activity back to the ad object and its listener; written by
     * start and read by onCreate, the touch listener and onDestroy.
     */
    private static TagOnFullPage tagOnFullPage;
    /**
     * Static and reset in onCreate, so each showing starts unclicked and onResume can close the ad
     * once the user comes back after a click.
     */
    private static boolean isClicked;

    /**
     * Stores the ad before launching because the activity reads it from the static field; only the
     * ad content travels in the intent. getCampaign must already be non-null here. A missing
     * manifest entry is logged, not thrown.
     */
    public static void start(Context context, TagOnFullPage tagOnFullPage) {
        TagOnFullPageActivity.tagOnFullPage = tagOnFullPage;
        Intent intent = createIntent(context);
        try {
            intent.putExtra("ad", tagOnFullPage.getCampaign().getAd());
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            TagOnLogger.e("TagOnFullPageActivity not found - did you declare it in AndroidManifest.xml?");
        }
    }

    static Intent createIntent(Context context) {
        Intent intent = new Intent(context, TagOnFullPageActivity.class);
        // NEW_TASK lets startActivity run from a context that is not an Activity; without it such
        // a call throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate already calls getAdView and sets the content view, so the WebView is
        // built before the null check below.
        super.onCreate(savedInstanceState);
        // Restored after the process was killed: the ad went with it, so there is nothing to show.
        if (tagOnFullPage == null) {
            finish();
            return;
        }
        tagOnFullPage.getFullPageListener().onFullPageShown(tagOnFullPage);
        isClicked = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Close the ad when returning after the user clicked it
        if (isClicked) {
            // onBackPressed finishes the activity, which leads to onDestroy and the dismissed
            // callback.
            onBackPressed();
        }
    }

    @Override
    public View getAdView() {
        // Read from the intent rather than the static ad, so this is the content captured when
        // start ran.
        String ad = getIntent().getStringExtra("ad");

        WebView webView = new WebView(this);


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.loadData(ad, "", "");

        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TagOnFullPageActivity.this);
                builder.setMessage("Notification error ssl cert invalid");
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // Reports a click on every finger lift, so repeated taps can call onFullPageClicked more
        // than once. Returning false leaves the touch unconsumed, so the WebView still handles it.
        webView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                tagOnFullPage.getFullPageListener().onFullPageClicked(tagOnFullPage);
                isClicked = true;
                return false;
            }
            return false;
        });

        return webView;
    }

    @Override
    protected void onDestroy() {
        // The ad is null when onCreate finished early. Otherwise the listener hears dismissed
        // before the base class detaches the view.
        if (tagOnFullPage != null) tagOnFullPage.getFullPageListener().onFullPageDismissed(tagOnFullPage);
        super.onDestroy();
    }
}
