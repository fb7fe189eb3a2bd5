/*
 * Routes an incoming link to ActivityMainFragmentHolder with extras that say what to open.
 * onCreate reads the intent's data string. App-scheme links, and web links with a post or user
 * path segment, give their type and ID from fixed slash-separated positions. Any other link goes
 * to the service as an encoded url query, and a callback built in createCallBacks parses the reply
 * and starts the main activity. Each path that starts the main activity also finishes this one,
 * and a failed or unparsable reply falls back to the main activity with no link extras.
 */
package com.braderel.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;

public class ActivityUriHandler extends BaseActivity {
    Context mContext = this;
    /**
     * Shared by the direct branches and both callbacks; each path assigns a fresh intent here
     * before starting it.
     */
    Intent mainIntent = null;
    String username;

    /*
     * This activity resolves a recipe post ID or a user ID from an incoming
     * link and passes it to the main activity. Links that carry no ID are
     * resolved through the service.
     */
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
        // The literal equals getClass().getName() for this class, which is the name the other
        // activities use when they register and clear themselves.
        ActivityStack.clearThisActivity("com.braderel.android.ActivityUriHandler");
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);
        // Runs before any branch below so that the callback fields are set by the time serviceReq
        // receives one of them.
        createCallBacks();
        Intent intent = getIntent();
        // The direct branches copy the incoming extras into the forwarded intent, so this falls
        // back to an empty bundle when there are none.
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        boolean isFromLink = true;

        // With no data string none of the branches runs and nothing is started from here.
        String urlData = intent.getDataString();
        if (urlData != null)
            if (urlData.contains("nytapp://")) {
                // The query is cut off first so it cannot end up inside the ID segment.
                if (urlData.contains("?"))
                    urlData = urlData.substring(0, urlData.indexOf("?"));
                String[] splitLink = urlData.split("/");
                if (splitLink.length < 4) {
                    // A link without both segments just opens the main activity with no link
                    // extras.
                    startActivity(new Intent(mContext, ActivityMainFragmentHolder.class));
                    ActivityUriHandler.this.finish();
                    return;
                }
                String typePost = splitLink[2];
                String typeValue = splitLink[3];
                // Uses contains rather than equals, so any type segment holding "post" counts as a
                // post, and that check wins over "user". A segment matching neither starts
                // nothing.
                if (typePost.contains("post")) {
                    mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                    // The incoming extras go in first so the link keys below overwrite any extras
                    // with the same names.
                    mainIntent.putExtras(bundle);
                    mainIntent.putExtra("isFromLink", isFromLink);
                    mainIntent.putExtra("type", "post");
                    mainIntent.putExtra("id", typeValue);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mainIntent);
                    // Fade animations replace the default transition; the call follows
                    // startActivity so that it applies to that launch.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    ActivityUriHandler.this.finish();
                } else if (typePost.contains("user")) {
                    mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                    mainIntent.putExtras(bundle);
                    mainIntent.putExtra("isFromLink", isFromLink);
                    mainIntent.putExtra("type", "user");
                    mainIntent.putExtra("id", typeValue);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mainIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    ActivityUriHandler.this.finish();
                }
            } else if (urlData.contains("/post/") || urlData.contains("/user/")) {
                String[] splitLink = urlData.split("/");
                String typePost = splitLink[3];
                String typeValue = splitLink[4];
                if (typePost.contains("post")) {
                    mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                    mainIntent.putExtras(bundle);
                    mainIntent.putExtra("isFromLink", isFromLink);
                    mainIntent.putExtra("type", "post");
                    mainIntent.putExtra("id", typeValue);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mainIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    ActivityUriHandler.this.finish();
                } else if (typePost.contains("user")) {
                    mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                    mainIntent.putExtras(bundle);
                    mainIntent.putExtra("isFromLink", isFromLink);
                    mainIntent.putExtra("type", "user");
                    mainIntent.putExtra("id", typeValue);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mainIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    ActivityUriHandler.this.finish();
                }
            } else if (urlData.contains("www.recipes.example/u/")) {
                // The whole link is URL-encoded so its own slashes and query travel as one
                // parameter. The urlToUserId reply is handled in callBackUrlToUserId.
                ServiceOperations.serviceReq(getApplicationContext(), "urlToUserId/" + "?url=" + Uri.encode(urlData), null,
                        callBackUrlToUserId);
            } else {
                // Any other link goes to the post lookup the same way and is handled in
                // callBackUrlToPostId.
                ServiceOperations.serviceReq(getApplicationContext(), "urlToPostId/" + "?url=" + Uri.encode(urlData), null,
                        callBackUrlToPostId);
            }

    }

    @Override
    protected void createViews() {
        super.createViews();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    /**
     * Assigned in createCallBacks and passed to serviceReq from onCreate, so both stay null until
     * createCallBacks has run.
     */
    ServiceCallback callBackUrlToPostId, callBackUrlToUserId;

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        callBackUrlToUserId = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    try {
                        // If parsing throws, or returns null so that getUser_id throws, the catch
                        // below starts the main activity without link extras.
                        ResponseUrlToUserId response = ApplicationClass.gson.fromJson(result, ResponseUrlToUserId.class);
                        // Unlike the direct branches, this intent carries no incoming extras and
                        // no new-task flag.
                        mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                        mainIntent.putExtra("isFromLink", true);
                        mainIntent.putExtra("type", "user");
                        mainIntent.putExtra("id", response.getUser_id());
                        startActivity(mainIntent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        ActivityUriHandler.this.finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                        startActivity(mainIntent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        ActivityUriHandler.this.finish();
                    }
                } else {
                    // A failed request also ends on the main activity without link extras, so this
                    // handler still finishes.
                    mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                    startActivity(mainIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    ActivityUriHandler.this.finish();
                }
            }
        };
        // This follows the same flow as the user callback, but for recipe posts; the link goes along
        // as "externalUrl", which the main activity opens in the web view when no post matches ("0").
        callBackUrlToPostId = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    try {
                        ResponseUrlToPostId response = ApplicationClass.gson.fromJson(result, ResponseUrlToPostId.class);
                        mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                        mainIntent.putExtra("isFromLink", true);
                        mainIntent.putExtra("type", "post");
                        mainIntent.putExtra("id", response.getPost_id());
                        // Forwards the unmodified data string of the launching intent.
                        mainIntent.putExtra("externalUrl", getIntent().getDataString());
                        startActivity(mainIntent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        ActivityUriHandler.this.finish();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                        startActivity(mainIntent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        ActivityUriHandler.this.finish();
                    }

                } else {
                    mainIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
                    startActivity(mainIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    ActivityUriHandler.this.finish();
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
                // Home just finishes, with no custom transition.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
