/*
 * Turns Parse push broadcasts into notifications and reacts to the receive, dismiss and open
 * actions. onReceive passes each intent to processPush. processPush parses the com.parse.Data JSON
 * into a NotificationParse and stores it, the context and the extras in instance fields that later
 * steps read, including AsyncTask callbacks that finish after processPush has returned. Pushes
 * marked as background, or aimed at another user, are dropped before the action switch. When
 * online, JSON-style pushes fetch an optional avatar and then a picture, and post a grouped
 * notification plus a group summary; other pushes are built synchronously by getNotification.
 * Opening a push reports it to the server and starts a task stack chosen by push type.
 */
package com.braderel.android.utils.notification;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityYorumlar;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.NotificationParse;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ApplicationLifecycleHandler;
import com.braderel.android.utils.events.BildirimBackgroundEvent;
import com.parse.ParseAnalytics;
import com.parse.ParsePushBroadcastReceiver;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyReceiver extends ParsePushBroadcastReceiver {
    private static final String TAG = "NotifyReceiver";
    /**
     * Set by processPush before any dispatch; getManager, both download callbacks and
     * makePushOpenedRequest read it instead of a parameter.
     */
    private Context context;
    /**
     * Parsed payload of the current push, read later on the main thread by the download callbacks
     * and by onPushOpen.
     */
    private NotificationParse notify;
    private NotificationManager notificationManager;
    private static final int NOTIFICATION_ID = 1;
    private String NYT_CHANNEL_ID = "com.braderel.android.utils.notification.NYT";
    private String NYT_CHANNEL_NAME = "NYT";
    /**
     * Big-picture bitmap from BitmapDownload; null when the URL is empty or the download fails,
     * which switches the child notification to text style.
     */
    private Bitmap image;
    /**
     * Avatar bitmap from BitmapAvatarDownload; stays null when the push has no avatar URL, because
     * that download is then skipped.
     */
    private Bitmap avatar;
    private Bundle extras;
    /**
     * Random content request code chosen by getNotification, which generateStandardNotification
     * reuses as the notification id, so each standard push gets its own entry.
     */
    private int lastReqCode;
    public static int numMessages = 0;


    /**
     * The receive, delete and open strings below are compile-time constants, so processPush can
     * use them as switch labels; the delete string is also the action of the dismiss intents.
     */
    public static final String BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";
    public static final String USER_PRESENT = "android.intent.action.USER_PRESENT";
    public static final String receive = "com.parse.push.intent.RECEIVE";
    public static final String delete = "com.parse.push.intent.DELETE";
    public static final String open = "com.parse.push.intent.OPEN";
    /**
     * Extra key under which the push JSON arrives; processPush, generateStandardNotification and
     * onPushOpen each parse it again.
     */
    public static final String KEY_PUSH_DATA = "com.parse.Data";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is only logged, so processPush never has to handle it.
        if (intent == null) {
            Log.d(TAG, "Receiver intent null");
        } else {
            processPush(context, intent);
        }
    }

    /**
     * Only called after an SDK_INT >= O check in BitmapDownload.onPostExecute, since
     * NotificationChannel exists only from that release; the platform accepts a repeat call with
     * the same id on every push.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        NotificationChannel mChannel = new NotificationChannel(NYT_CHANNEL_ID, NYT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        getManager().createNotificationChannel(mChannel);
    }

    /**
     * Lazily caches the system NotificationManager, which needs the context field, so it may only
     * run after processPush has stored that field.
     */
    public NotificationManager getManager() {
        if(notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private void processPush(Context context, Intent intent) {
        Log.d(TAG, "got action " + intent.getAction());
        // Kept in a field so BitmapDownload can copy the original push extras into its intents
        // after this method has returned.
        extras = intent.getExtras();
        String pushData = extras.getString(KEY_PUSH_DATA);

        Log.d(TAG, pushData);
        try {


            // Malformed JSON throws here and is logged by the catch at the end, so no notification
            // is shown.
            notify = ApplicationClass.getGson().fromJson(pushData, NotificationParse.class);

            // Stored before any branch below runs, because getManager, the downloads and
            // makePushOpenedRequest use this field rather than the parameter.
            this.context = context;
            // While the app is open, the unread count is forwarded and the lastSplashTime
            // preference is cleared with a synchronous commit, whatever the action and even when
            // the filter below drops the push.
            if(ApplicationLifecycleHandler.isOpen){
                updateNotification();
                ApplicationClass.mPrefsEditor.putBoolean("lastSplashTime", false);
                ApplicationClass.mPrefsEditor.commit();
            }
            // A push is handled only if it is not a background push and has no target, or its
            // target matches the stored user_id ignoring case; for example, target "42" with
            // user_id "42" passes, while "43" is silently ignored.
            if(notify.getBackground()!=1 && (TextUtils.isEmpty(notify.getTargetId()) || notify.getTargetId().equalsIgnoreCase(ApplicationClass.getmSharedPrefs(context).getString("user_id", "")))) {
                // JSON pushes take the downloading path on receive; other pushes get the
                // Parse-style notification. Dismiss and open are handled the same way in both
                // branches, and any other action does nothing.
                if (notify.isJSONPush()) {
                    switch (intent.getAction()) {
                        case receive:
                            generateNotification(context);
                            break;
                        case delete:
                            onPushDismiss(context, intent);
                            break;
                        case open:
                            onPushOpen(context, intent);
                            break;
                    }

                } else {
                    switch (intent.getAction()) {
                        case receive:
                            generateStandardNotification(context, intent);
                            break;
                        case delete:
                            onPushDismiss(context, intent);
                            break;
                        case open:
                            onPushOpen(context, intent);
                            break;
                    }
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "Unexpected Exception when receiving push data: ", e);
        }
    }

    /**
     * Re-parses the raw JSON instead of using notify, because the optional "action" key is needed
     * only here.
     */
    private void generateStandardNotification(Context context, Intent intent) {
        Log.e(TAG, "generateStandardNotification");
        String action = null;
        JSONObject pushData;
        try {
            pushData = new JSONObject(intent.getStringExtra(KEY_PUSH_DATA));
        } catch (JSONException e) {
            Log.e(TAG, "Unexpected JSONException when receiving push data: ", e);
            pushData = null;
        }
        if (pushData != null) {
            // Yields null when the key is absent, which skips the rebroadcast below.
            action = pushData.optString("action", null);
        }
        // Forward the push to receivers registered for its custom action
        if (action != null) {
            // Re-sends the full push extras under the custom action, restricted to this package;
            // FLAG_RECEIVER_REPLACE_PENDING lets a newer copy replace one not yet delivered.
            Bundle pushExtras = intent.getExtras();
            Intent broadcastIntent = new Intent();
            broadcastIntent.putExtras(pushExtras);
            broadcastIntent.setAction(action);
            broadcastIntent.setFlags(Intent.FLAG_RECEIVER_REPLACE_PENDING);
            broadcastIntent.setPackage(context.getPackageName());
            context.sendBroadcast(broadcastIntent);
        }
        // getNotification must run before notify below, because it is what sets lastReqCode; when
        // it returns null, nothing is posted.
        NotificationCompat.Builder builder = getNotification(context, intent);
        if (builder != null) {
            NotificationManager notificationManager = (NotificationManager) ApplicationClass.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(lastReqCode, builder.build());
        }
    }

    @Override
    protected NotificationCompat.Builder getNotification(Context context, Intent intent) {
        JSONObject pushData = getPushData(intent);
        if (pushData == null || (!pushData.has("alert") && !pushData.has("title"))) {
            return null;
        }

        // Missing keys fall back to fixed texts; for example, title "Sale" and alert "Hi" give the
        // ticker "Sale: Hi".
        String title = pushData.optString("title", "Nefis Yemek Tarifleri");
        String alert = pushData.optString("alert", "Notification received.");
        String tickerText = String.format(Locale.getDefault(), "%s: %s", title, alert);

        Bundle pushExtras = intent.getExtras();

        // Separate random request codes keep the PendingIntents of different pushes from matching
        // each other, which FLAG_UPDATE_CURRENT would otherwise overwrite with the newest extras.
        Random generator = new Random();
        int contentIntentRequestCode = generator.nextInt();
        int deleteIntentRequestCode = generator.nextInt();
        lastReqCode = contentIntentRequestCode;

        String packageName = context.getPackageName();

        Intent contentIntent = new Intent(context.getApplicationContext(), ActivityMainFragmentHolder.class);
        contentIntent.putExtras(pushExtras);
        // Tells the opened activity whether the app was in the background and not open when this
        // notification was built.
        contentIntent.putExtra("isBackground", ApplicationLifecycleHandler.isInBackground && !ApplicationLifecycleHandler.isOpen);
        contentIntent.setPackage(packageName);

        Intent deleteIntent = new Intent(delete);
        deleteIntent.putExtras(pushExtras);
        deleteIntent.setPackage(packageName);

        PendingIntent pContentIntent;
        PendingIntent pDeleteIntent;
        // FLAG_IMMUTABLE only exists from API 23, so older releases use FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pContentIntent = PendingIntent.getActivity(context, contentIntentRequestCode, contentIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            pDeleteIntent = PendingIntent.getActivity(context, deleteIntentRequestCode, deleteIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pContentIntent = PendingIntent.getActivity(context, contentIntentRequestCode, contentIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            pDeleteIntent = PendingIntent.getActivity(context, deleteIntentRequestCode, deleteIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Posted on the "default" channel id, unlike the JSON path, which uses the NYT channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder.setContentTitle(title)
                .setContentText(alert)
                .setTicker(tickerText)
                .setSmallIcon(R.drawable.sadece_nefis_small)
                .setLargeIcon((Bitmap) null)
                .setContentIntent(pContentIntent)
                .setDeleteIntent(pDeleteIntent)
                .setAutoCancel(true)
                .setGroup("nyt_noti")
                .setColor(Color.parseColor("#ca303c"))
                .setDefaults(Notification.DEFAULT_ALL);
        // Only alerts longer than 30 characters get the expandable big-text style; a 31-character
        // alert expands, a 30-character one does not.
        if (alert != null && alert.length() > 30) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(alert));
        }
        return builder;
    }

    /**
     * Downloads the picture named by its single URL argument, then builds and posts both the child
     * notification and the group summary on the main thread.
     */
    private class BitmapDownload extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            try
            {
                // An empty or null URL throws MalformedURLException, an IOException, so the task
                // yields null instead of failing.
                URL url = new URL(params[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                return BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            // Stored in the field because the style choice below reads image, not the parameter.
            image = bitmap;
            // Stays null below Android O, where channels do not exist and the builder ignores the
            // id.
            String channelId = null;
            // The id of the channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
                channelId = NYT_CHANNEL_ID;
            }
            Random generator = new Random();
            // reqCode is both the PendingIntent request code and the child notification id, so
            // every push adds a new child instead of replacing the previous one.
            int reqCode = generator.nextInt();
            int deleteTempReqCode = generator.nextInt();


            String packageName = context.getPackageName();
            Intent resultIntent = new Intent(context.getApplicationContext(), ActivityMainFragmentHolder.class);
            // Carries the open action and the original extras, so the activity sees the same
            // payload that processPush received.
            resultIntent.setAction(open);
            resultIntent.putExtras(extras);
            resultIntent.setPackage(packageName);

            String action = notify.getPushType();

            resultIntent.putExtra("push_type", action);
            resultIntent.putExtra("willBeDestroyed", true);
            resultIntent.putExtra("nyt_push_id", notify.getNytPushId());
            resultIntent.putExtra("push_id", notify.getPushId());

            // Routing extras depend on push type: "post" adds post id, title and, for a nonzero
            // comment id, isComment; "profile" adds user id and name; "kesfet" adds nothing.
            if (action.equals("post")) {
                if (notify.getComment_id() != 0) {
                    resultIntent.putExtra("isComment", true);
                }

                resultIntent.putExtra("push_postId", notify.getPostId());
                resultIntent.putExtra("push_name", notify.getPostTitle());
            } else if (action.equals("profile")) {
                resultIntent.putExtra("push_userId", notify.getUserId());
                resultIntent.putExtra("push_name", notify.getUserName());
            } else if (action.equals("kesfet")) {
                // no extra data for kesfet
            }

            // The dismiss intent mirrors the same routing extras but leaves out the push ids.
            Intent deleteTempResultIntent = new Intent(delete);
            deleteTempResultIntent.putExtras(extras);
            deleteTempResultIntent.setPackage(packageName);
            deleteTempResultIntent.putExtra("push_type", action);
            deleteTempResultIntent.putExtra("willBeDestroyed", true);
            if (action.equals("post")) {
                deleteTempResultIntent.putExtra("push_postId", notify.getPostId());
                deleteTempResultIntent.putExtra("push_name", notify.getPostTitle());
                if (notify.getComment_id() != 0) {
                    deleteTempResultIntent.putExtra("isComment", true);
                }
            } else if (action.equals("profile")) {
                deleteTempResultIntent.putExtra("push_userId", notify.getUserId());
                deleteTempResultIntent.putExtra("push_name", notify.getUserName());
            } else if (action.equals("kesfet")) {
                // no extra data for kesfet
            }

            PendingIntent resultPendingIntent = null;
            PendingIntent pendingDeleteIntent = null;

            // Same API 23 split as in getNotification, because FLAG_IMMUTABLE does not exist
            // earlier.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                resultPendingIntent = PendingIntent.getActivity(
                    context,
                    reqCode,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                pendingDeleteIntent = PendingIntent.getActivity(
                    context,
                    deleteTempReqCode,
                    deleteTempResultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }else{
                resultPendingIntent = PendingIntent.getActivity(
                    context,
                    reqCode,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

                pendingDeleteIntent = PendingIntent.getActivity(
                    context,
                    deleteTempReqCode,
                    deleteTempResultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Intent summaryIntent = new Intent(ApplicationClass.getContext(), ActivityMainFragmentHolder.class);

            action = notify.getPushType();

            if (action.equals("post")) {
                summaryIntent = new Intent(ApplicationClass.getContext(), RecipeDetailActivity.class);
                summaryIntent.putExtra("selectedTarifId", notify.getPostId());
                summaryIntent.putExtra("push_postId", notify.getPostId());
                summaryIntent.putExtra("push_name", notify.getPostTitle());
                if (notify.getComment_id() != 0) {
                    Intent comment_push = new Intent(ApplicationClass.getContext(), ActivityYorumlar.class);
                    comment_push.putExtra("isComment", true);
                    comment_push.putExtra("commentType", 2);
                    comment_push.putExtra("selectedTarifId", notify.getPostId());
                    comment_push.putExtra("commentId", notify.getComment_id());
                }

            } else if (action.equals("profile")) {
                summaryIntent = new Intent(ApplicationClass.getContext(), ActivityProfileOtherNew.class);
                summaryIntent.putExtra("push_userId", notify.getUserId());
                summaryIntent.putExtra("userId", notify.getUserId());
                summaryIntent.putExtra("push_name", notify.getUserName());
            } else if (action.equals("kesfet")) {
                // no extra data for kesfet
            }

            summaryIntent.putExtra("push_type", action);
            summaryIntent.putExtra("willBeDestroyed", true);


            // Group summary for "nyt_noti"; it shares the child's content and delete intents and
            // uses the fixed id 100101, so each new push replaces the one summary.
            Notification summaryNotification =
                    new NotificationCompat.Builder(context, channelId)
                            .setContentTitle(notify.getTitle())
                            .setContentText(notify.getAlert())
                            .setSmallIcon(R.drawable.sadece_nefis_small)
                            .setLargeIcon((Bitmap) null)
                            .setContentIntent(resultPendingIntent)
                            .setDeleteIntent(pendingDeleteIntent)
                            .setAutoCancel(true)
                            .setGroup("nyt_noti")
                            .setGroupSummary(true)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(notify.getAlert()).setBigContentTitle(notify.getTitle()))
                            .setColor(Color.parseColor("#ca303c"))
                            .setDefaults(Notification.DEFAULT_ALL)
                            .build();

            // Child notification; its style and large icon depend on which downloads succeeded.
            NotificationCompat.Builder builder =
                            new NotificationCompat.Builder(ApplicationClass.getContext(), channelId)
                                    .setContentTitle(notify.getTitle())
                                    .setContentText(notify.getAlert())
                                    .setSmallIcon(R.drawable.sadece_nefis_small)
                                    .setLargeIcon((Bitmap) null)
                                    .setTicker(notify.getAlert())
                                    .setContentIntent(resultPendingIntent)
                                    .setDeleteIntent(pendingDeleteIntent)
                                    .setGroup("nyt_noti")
                                    .setColor(Color.parseColor("#ca303c"))
                                    .setDefaults(Notification.DEFAULT_ALL)
                                    .setAutoCancel(true);

            // The big-picture style is used only when a URL was given and the download returned a
            // bitmap; avatar may still be null here, which leaves the expanded large icon empty.
            if (!TextUtils.isEmpty(notify.getImageUrl()) && image != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(image)
                        .bigLargeIcon(avatar)
                        .setSummaryText(notify.getAlert())
                        .setBigContentTitle(notify.getTitle()));
            }else {
                builder.setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notify.getAlert())
                        .setBigContentTitle(notify.getTitle()));
            }

            if (!TextUtils.isEmpty(notify.getAvatarUrl()) && avatar != null) {
                builder.setLargeIcon(avatar);
            }

            // mId allows you to update the notification later on.
            NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);
            // The child is posted before the summary, so the summary always has a member of its
            // group to collapse.
            mNotificationManager.notify(reqCode, builder.build());
            mNotificationManager.notify(100101, summaryNotification);



        }
    }

    /**
     * Fetches the avatar first and then chains into BitmapDownload, so avatar is set before the
     * notification is built.
     */
    private class BitmapAvatarDownload extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            try
            {
                URL url = new URL(params[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                return BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            avatar = bitmap;

            // The picture download starts only if the device is still online; otherwise this push
            // ends without a notification.
            if (isOnline(context)) {
                new BitmapDownload().execute((notify.getImageUrl()));
            }
        }
    }

    /**
     * Returns true when there is an active network that is connected or connecting; no active
     * network gives false.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Offline pushes produce no notification at all. With an avatar URL, the avatar is fetched
     * first and the picture follows from its callback; without one, the picture is fetched
     * directly.
     */
    private void generateNotification(Context context) {
        Log.d(TAG, "generateNotification: ");
        if (isOnline(context)) {
            if (!TextUtils.isEmpty(notify.getAvatarUrl())) {
                new BitmapAvatarDownload().execute((notify.getAvatarUrl()));
            } else {
                new BitmapDownload().execute((notify.getImageUrl()));
            }
        }
    }

    private void updateNotification() {

        // The count is posted as a string event only when it is non-empty.
        if (!TextUtils.isEmpty(notify.getNotification_count())) {
            ApplicationClass.getEventBus().post(new BildirimBackgroundEvent(notify.getNotification_count()));
        }

    }
    @SuppressLint("MissingPermission")
    @Override
    protected void onPushOpen(Context context, Intent intent) {
        super.onPushOpen(context, intent);
        ParseAnalytics.trackAppOpenedInBackground(intent);
        Intent commentIntent = null;
        String uriString = null;
        String pushId = null;
        try {
            JSONObject pushData = new JSONObject(intent.getStringExtra(KEY_PUSH_DATA));
            uriString = pushData.optString("uri", null);
            // Without a default, optString returns an empty string for a missing id, and
            // makePushOpenedRequest then skips the request; a JSON error leaves pushId null, which
            // is skipped as well.
            pushId = pushData.optString("nyt_push_id");
        } catch (JSONException e) {
            Log.e(TAG, "Unexpected JSONException when receiving push data: ", e);
        }

        makePushOpenedRequest(pushId);

        getActivity(context, intent);
        Intent activityIntent;
        if (uriString != null) {
            activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        } else {
            activityIntent = new Intent(context, ActivityMainFragmentHolder.class);
        }
        activityIntent.putExtras(intent.getExtras());

        Intent notificationIntent = new Intent(ApplicationClass.getContext(), ActivityMainFragmentHolder.class);

        // Targets by type: "post" opens the recipe detail, plus comments when the comment id is
        // nonzero; "profile" opens the other user's profile; "kesfet" and unknown types open
        // ActivityMainFragmentHolder.
        String action = notify.getPushType();
        if (action.equals("post")) {
            notificationIntent = new Intent(ApplicationClass.getContext(), RecipeDetailActivity.class);
            notificationIntent.putExtra("push_postId", notify.getPostId());
            notificationIntent.putExtra("push_name", notify.getPostTitle());
            if (notify.getComment_id() != 0) {
                commentIntent = new Intent(ApplicationClass.getContext(), ActivityYorumlar.class);
                commentIntent.putExtra("isComment", true);
                commentIntent.putExtra("commentType", 2);
                commentIntent.putExtra("selectedTarifId", notify.getPostId());
                commentIntent.putExtra("commentId", notify.getComment_id());
            }
            notificationIntent.putExtra("selectedTarifId", notify.getPostId());

        } else if (action.equals("profile")) {
            notificationIntent = new Intent(ApplicationClass.getContext(), ActivityProfileOtherNew.class);
            notificationIntent.putExtra("push_userId", notify.getUserId());
            notificationIntent.putExtra("userId", notify.getUserId());
            notificationIntent.putExtra("push_name", notify.getUserName());
        } else if (action.equals("kesfet")) {
            notificationIntent = new Intent(ApplicationClass.getContext(), ActivityMainFragmentHolder.class);
        }

        notificationIntent.putExtra("push_type", action);
        notificationIntent.putExtra("willBeDestroyed", true);

        // Creating artificial stack for the notification (helps with backstack navigation)
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ApplicationClass.getContext());
        // For a comment, the stack is the main holder's parent chain, then the recipe, then
        // comments on top. For a backgrounded or closed app, only the target is added, without
        // parents. For a foreground app, addNextIntentWithParentStack uses the target's declared
        // parent chain.
        if (commentIntent != null) {
            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(ActivityMainFragmentHolder.class);
            // Recipe detail first, comments on top of it
            stackBuilder.addNextIntent(notificationIntent);
            stackBuilder.addNextIntent(commentIntent);
        } else if(ApplicationLifecycleHandler.isInBackground || !ApplicationLifecycleHandler.isOpen){
            if(!action.equals("profile") && !action.equals("kesfet"))
            stackBuilder.addNextIntent(notificationIntent);
        }else {
            stackBuilder.addNextIntentWithParentStack(notificationIntent);
        }

        stackBuilder.startActivities();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification whose id is the R.integer.notificationId resource;
        // notifications posted under random or 100101 ids are left alone.
        notificationManager.cancel(context.getResources().getInteger(R.integer.notificationId));
    }

    /**
     * Reports the open of a push id to the service; a null or empty id sends nothing.
     */
    private void makePushOpenedRequest(String pushId) {
        if (pushId == null || pushId.isEmpty()) {
            return;
        }

        ServiceOperations.simpleServiceRequest(context, 1, "v2/push/" + pushId + "/opened");
    }

    @Override
    protected void onPushDismiss(Context context, Intent intent) {
        super.onPushDismiss(context, intent);
        Log.d(TAG, "onPushDismiss: Dismissed");

    }
}
