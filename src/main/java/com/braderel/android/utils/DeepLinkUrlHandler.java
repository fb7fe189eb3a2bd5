/*
 * Routes an incoming intent, either a push-notification open or a link URI, to the screen it
 * points at, and its boolean result says whether the intent was consumed. handle first reports
 * push opens to the server. It takes the push-extras path only when the intent carries no data
 * URI; otherwise it matches the URL against a fixed order of patterns, and the first match wins.
 * Targets open as new activities, as fragments swapped into ActivityMainFragmentHolder, or as
 * server lookups answered by that activity's callbacks, and isSiteUrl gates the branches that load
 * a URL in a web view.
 */
package com.braderel.android.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.TaskStackBuilder;

import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityWebView;
import com.braderel.android.ActivityYorumlar;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.fragments.FragmentKesfet;
import com.braderel.android.fragments.FragmentTarifGonderForm;
import com.braderel.android.fragments.FragmentWebView;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager;
import com.braderel.android.models.NotificationParse;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;

import java.util.Locale;

public class DeepLinkUrlHandler {

    public static final String TAG = "DeepLinkUrlHandler";

    private static boolean isSiteUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("braderel.com") || host.endsWith(".braderel.com");
    }

    /**
     * Returns true when the intent became navigation or a server lookup, and false when nothing
     * matched or an exception was thrown. Most branches cast context to
     * ActivityMainFragmentHolder, so it must be one. A null intent falls back to the activity's
     * own intent, and fromPush selects the push-extras path.
     */
    public static boolean handle(BaseActivity context, Intent intent, boolean fromPush) {
        try {

            if (intent == null) {
                intent = context.getIntent();
            }

            Bundle extras = intent.getExtras();
            String deepLinkUrl = intent.getDataString();

            String action = intent.getAction();
            // Push opens are reported before any routing and regardless of which branch runs
            // later, so the report goes out even when no screen is opened.
            if (action != null && action.equals("com.parse.push.intent.OPEN") && extras != null && extras.getString("nyt_push_id") != null) {
                Log.d(TAG, "handle: push" + intent.getExtras().getString("nyt_push_id"));
                ServiceOperations.simpleServiceRequest(context, 1, "v2/push/" + extras.getString("nyt_push_id") + "/opened");
            }


            // A data URI takes precedence over push extras. When the device is offline this path
            // is skipped, and with no data URI the method returns false.
            if (extras != null && fromPush && deepLinkUrl == null && context.isOnline()) {

                String pushType = extras.getString("push_type");


                // push_type is read again for each comparison; if it is absent, the call on null
                // throws, and the outer catch clears the stack and returns false.
                if (extras.getString("push_type").equals("post")) {
                    String postId = extras.getString("push_postId");

                    // The post screen is launched through a TaskStackBuilder so that its declared
                    // parent activities sit beneath it and Back leads into the app.
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(ApplicationClass.getContext());
                    Intent postIntent = new Intent(ApplicationClass.getContext(), RecipeDetailActivity.class);
                    postIntent.putExtra("selectedTarifId", postId);

                    // com.parse.Data holds the push payload as JSON; only its comment id is used
                    // here.
                    NotificationParse notificationParse = ApplicationClass.getGson().fromJson(extras.getString("com.parse.Data"), NotificationParse.class);

                    // With a non-zero comment id, the comment screen is stacked on top of the
                    // post, so Back from the comments returns to the recipe.
                    if (notificationParse.getComment_id() != 0) {
                        Intent commentIntent = new Intent(ApplicationClass.getContext(), ActivityYorumlar.class);
                        commentIntent.putExtra("isComment", true);
                        commentIntent.putExtra("commentType", 2);
                        commentIntent.putExtra("selectedTarifId", postId);
                        commentIntent.putExtra("commentId", notificationParse.getComment_id());
                        // The current user's avatar and id come from the cached profile; if
                        // reading it throws, both extras become empty strings so the comment
                        // screen still opens.
                        try {
                            commentIntent.putExtra("authorUrl", ApplicationClass.getProfileResponse().getDetails().getAvatar_url());
                            commentIntent.putExtra("authorId", ApplicationClass.getProfileResponse().getUser_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                            commentIntent.putExtra("authorUrl", "");
                            commentIntent.putExtra("authorId", "");
                        }
                        stackBuilder.addNextIntentWithParentStack(postIntent);
                        stackBuilder.addNextIntent(commentIntent);
                    } else {
                        stackBuilder.addNextIntentWithParentStack(postIntent);
                    }
                    stackBuilder.startActivities();
                    context.overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                } else if (extras.getString("push_type").equals("profile")) {
                    String userId = extras.getString("push_userId");
                    String userName = extras.getString("push_name");

                    Intent userIntent = new Intent(context, ActivityProfileOtherNew.class);
                    userIntent.putExtra("userId", userId);
                    userIntent.putExtra("userName", userName);
                    context.startActivity(userIntent);
                    context.overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                } else if (extras.getString("push_type").equals("kesfet")) {
                    // Replaces the host's shown fragment with a new FragmentKesfet; no activity is
                    // started.
                    FragmentKesfet newFragment = new FragmentKesfet();
                    ((ActivityMainFragmentHolder) context).setFragmenHandler(newFragment);

                } else if (extras.getString("push_type").equals("comment")) {

                } else {

                    // Any other push type resets the host's search view and toolbar title and
                    // turns off its push handling. getBoolean gives false when the key is absent,
                    // so the notification is cancelled only when the sender set willBeDestroyed.
                    boolean willBeDestroyed = extras.getBoolean("willBeDestroyed");

                    ((ActivityMainFragmentHolder) context).setSearchViewVisible(View.GONE);
                    ((ActivityMainFragmentHolder) context).getSupportActionBar().setTitle("");

                    if (willBeDestroyed == true) {
                        NotificationManager nm = (NotificationManager) ((ActivityMainFragmentHolder) context).getSystemService(Context.NOTIFICATION_SERVICE);
                        // cancel removes only a notification posted under this same id, which
                        // comes from a resource integer.
                        nm.cancel(((ActivityMainFragmentHolder) context).getResources().getInteger(R.integer.notificationId));
                    }

                    ((ActivityMainFragmentHolder) context).setCanHandlePush(false);
                }
                // Every push type, including the empty comment case, reports the intent as
                // handled.
                return true;
            } else if (deepLinkUrl != null) {

                /**
                 * handle deep link in url scheme form.
                 */
                if (deepLinkUrl.contains("nytapp://")) {
                    String pureDeeplink;

                    if (deepLinkUrl.contains("?")) {
                        pureDeeplink = deepLinkUrl.substring(0, deepLinkUrl
                                .indexOf("?"));
                    } else {
                        pureDeeplink = deepLinkUrl;
                    }

                    String[] deepLinkArray = pureDeeplink.split("/");

                    String whichType = deepLinkArray[2];
                    String id = deepLinkArray[3];

                    // The test uses contains, so any type piece containing "post" matches. A type
                    // matching neither opens nothing but still hides the search view and returns
                    // true.
                    if (whichType.contains("post")) {

                        Intent postIntent = new Intent(context, RecipeDetailActivity.class);
                        postIntent.putExtra("selectedTarifId", id);
                        context.startActivity(postIntent);
                        context.overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                    } else if (whichType.contains("user")) {

                        Intent userIntent = new Intent(context, ActivityProfileOtherNew.class);
                        userIntent.putExtra("userId", id);
                        context.startActivity(userIntent);
                        context.overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                    }
                    ((ActivityMainFragmentHolder)context).setSearchViewVisible(View.GONE);
                } else if (deepLinkUrl.contains("/post/") || deepLinkUrl.contains("/user/")) {
                    String[] deepLinkArray = deepLinkUrl.split("/");

                    String whichType = deepLinkArray[3];
                    String id = deepLinkArray[4];

                    if (whichType.contains("post")) {

                        Intent postIntent = new Intent(context, RecipeDetailActivity.class);
                        postIntent.putExtra("selectedTarifId", id);
                        context.startActivity(postIntent);
                        context.overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                    } else if (whichType.contains("user")) {

                        Intent userIntent = new Intent(context, ActivityProfileOtherNew.class);
                        userIntent.putExtra("userId", id);
                        context.startActivity(userIntent);
                        context.overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                    }
                    ((ActivityMainFragmentHolder)context).setSearchViewVisible(View.GONE);
                } else if (deepLinkUrl.contains("www.braderel.com/kategori/tarifler/")) {

                    // Errors in this branch are caught here, so the method still returns true.
                    try {
                        // The slug is the last path piece. String.split drops trailing empty
                        // strings, so ".../kategori/tarifler/corbalar/" still gives "corbalar".
                        String[] deepLinkArray = deepLinkUrl.split("/");
                        String catSlug = deepLinkArray[deepLinkArray.length - 1];

                        FragmentKayitListeleViewPager newFragment = new FragmentKayitListeleViewPager();
                        Bundle args = new Bundle();
                        // The three listing branches pass the same fragment and differ in
                        // whichActivity: 5 here, 6 for videolar, 7 for menu-kategori.
                        args.putInt("whichActivity", 5);
                        args.putString("catSlug", catSlug);
                        args.putString("catName", "");
                        args.putString("catType", "");
                        newFragment.setArguments(args);
                        ((ActivityMainFragmentHolder)context).setFragmenHandler(newFragment);

                        ((ActivityMainFragmentHolder)context).setSearchViewVisible(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (deepLinkUrl.contains("www.braderel.com/videolar/")) {

                    String[] deepLinkArray = deepLinkUrl.split("/");
                    if (deepLinkArray.length > 4) {
                        String catSlug = deepLinkArray[deepLinkArray.length - 1];
                        String url = deepLinkArray[deepLinkArray.length - 2];

                        FragmentKayitListeleViewPager newFragment = new FragmentKayitListeleViewPager();
                        Bundle args = new Bundle();
                        args.putInt("whichActivity", 6);
                        args.putString("catSlug", catSlug);
                        args.putString("catName", "");
                        args.putString("catType", url);
                        newFragment.setArguments(args);
                        ((ActivityMainFragmentHolder)context).setFragmenHandler(newFragment);

                        ((ActivityMainFragmentHolder)context).setSearchViewVisible(View.GONE);
                    } else {
                        return false;
                    }

                } else if (deepLinkUrl.contains("www.braderel.com/menu-kategori/")) {

                    String[] deepLinkArray = deepLinkUrl.split("/");
                    // Same layout as the video branch: slug last, the piece before it as catType,
                    // and false for four pieces or fewer.
                    if (deepLinkArray.length > 4) {
                        String catSlug = deepLinkArray[deepLinkArray.length - 1];
                        String url = deepLinkArray[deepLinkArray.length - 2];

                        FragmentKayitListeleViewPager newFragment = new FragmentKayitListeleViewPager();
                        Bundle args = new Bundle();
                        args.putInt("whichActivity", 7);
                        args.putString("catSlug", catSlug);
                        args.putString("catName", "");
                        args.putString("catType", url);
                        newFragment.setArguments(args);
                        ((ActivityMainFragmentHolder)context).setFragmenHandler(newFragment);

                        ((ActivityMainFragmentHolder)context).setSearchViewVisible(View.GONE);
                    } else {
                        return false;
                    }

                } else if (deepLinkUrl.contains("www.braderel.com/yarisma-tarifleri/")) {

                    String[] deepLinkArray = deepLinkUrl.split("/");
                    // Only a site URL with a path below the section opens, in a separate web-view
                    // activity; anything else is reported as unhandled.
                    if (deepLinkArray.length > 4 && isSiteUrl(deepLinkUrl)) {
                        Intent webViewIntent = new Intent(context, ActivityWebView.class);
                        webViewIntent.putExtra("externalUrl", deepLinkUrl);
                        context.startActivity(webViewIntent);
                    } else {
                        return false;
                    }
                } else if (deepLinkUrl.contains("https://www.braderel.com/tarif-gonder/")) {

                    String[] deepLinkArray = deepLinkUrl.split("/");
                    // For ".../tarif-gonder/tatli" the slug is "tatli" and catType is
                    // "tarif-gonder". This form opens through setFragmenHandlerMe, not
                    // setFragmenHandler.
                    if (deepLinkArray.length >= 4) {
                        String catSlug = deepLinkArray[deepLinkArray.length - 1];
                        String url = deepLinkArray[deepLinkArray.length - 2];

                        FragmentTarifGonderForm newFragment = new FragmentTarifGonderForm();
                        Bundle args = new Bundle();
                        args.putString("type", "create");
                        args.putString("catSlug", catSlug);
                        args.putString("catName", "");
                        args.putString("catType", url);
                        newFragment.setArguments(args);
                        ((ActivityMainFragmentHolder)context).setFragmenHandlerMe(newFragment);
                        ((ActivityMainFragmentHolder)context).hideFab2();
                    }

                } else if (deepLinkUrl.contains("www.braderel.com/u/")) {
                    // Uri.encode escapes the whole URL so it travels as one url parameter. The
                    // activity's callback gets the answer after this method has already returned
                    // true.
                    ServiceOperations.serviceReq(context.getApplicationContext(), "urlToUserId/?url=" + Uri.encode(deepLinkUrl), null, ((ActivityMainFragmentHolder)context).getCallBackUrlToUserId());
                } else if (deepLinkUrl.equalsIgnoreCase("http://www.braderel.com/") || deepLinkUrl.equalsIgnoreCase("https://www.braderel.com/")) {
                    return false;
                } else if (deepLinkUrl.contains(".php")) {

                    // Only braderel.com pages load into the in-app web view; other .php URLs
                    // return false.
                    if (!isSiteUrl(deepLinkUrl)) {
                        return false;
                    }

                    Bundle args = new Bundle();
                    FragmentWebView fragmentWebView = new FragmentWebView();
                    args.putString("externalUrl", deepLinkUrl);
                    args.putString("title", "Nefis Yemek Tarifleri");
                    fragmentWebView.setArguments(args);

                    ((ActivityMainFragmentHolder)context).setFragmenHandler(fragmentWebView);
                } else if (deepLinkUrl.contains("?s=")) {

                    // Search links get the same host check and web view, titled Arama.
                    if (!isSiteUrl(deepLinkUrl)) {
                        return false;
                    }

                    Bundle args = new Bundle();
                    FragmentWebView fragmentWebView = new FragmentWebView();
                    args.putString("externalUrl", deepLinkUrl);
                    args.putString("title", "Arama");
                    fragmentWebView.setArguments(args);

                    ((ActivityMainFragmentHolder)context).setFragmenHandler(fragmentWebView);
                } else {
                    /**
                     * make server request with deep link url.
                     * deeplink form: www.braderel.com/...
                     */
                    ((ActivityMainFragmentHolder)context).setExternalUrl(deepLinkUrl);
                    // This is the final else, so a new link pattern takes effect only if it is
                    // checked above this point.
                    ServiceOperations.serviceReq(context.getApplicationContext(), "urlToPostId/?url=" + Uri.encode(deepLinkUrl), null, ((ActivityMainFragmentHolder)context).getCallBackUrlToPostId());
                }

                // Every link branch that did not return false reports the intent as handled,
                // including server lookups whose outcome is not yet known.
                return true;
            }

            // Reached when the intent is not a usable push and carries no data URI.
            return false;

        } catch (Exception e) {
            // Any routing exception, such as a short split array or a failed cast, ends here: the
            // host's stack is cleared and the intent is reported as unhandled.
            e.printStackTrace();
            ((ActivityMainFragmentHolder) context).clearStack(false);
            return false;
        }
    }
}
