/*
 * Receives FCM callbacks: a refreshed token goes to PushNotificationManager, and each incoming
 * message becomes a NotificationModel that is posted at once. Posting creates the channel, builds
 * an intent to MainActivity that carries the deep link and push id, and hands the builder to
 * ClickHandler.
 */
package com.braderel.android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.messaging.HiltFirebaseMessagingService
import app.support.PushNotificationManager
import com.braderel.android.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import push.notifications.NotificationModel
import ui.adapter.ClickHandler
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * N push receiver: a new FCM token is handed to the push installation, and each data message
 * (PushPayload keys: title, alert, deeplink, nyt_push_id) is shown as a notification in the
 * "notifications_nyt" group that opens its deep link in MainActivity.
 */
class NytFirebaseMessagingService : HiltFirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new FCM token is forwarded, so the push installation holds the newest token the app
        // has received.
        PushNotificationManager.setToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        // Data keys take priority over the notification part. The title falls back to
        // notification.title, and if both are missing the method returns without showing anything.
        // The body falls back to an empty string. A nyt_push_id such as "abc" becomes null.
        val model = NotificationModel(
            title = data["title"] ?: message.notification?.title ?: return,
            body = data["alert"] ?: message.notification?.body ?: "",
            largeIconUrl = data["image_url"]?.let(Uri::parse),
            deeplink = data["deeplink"],
            messageId = message.messageId,
            nytPushId = data["nyt_push_id"]?.toIntOrNull(),
            avatarUrl = data["avatar_url"]?.let(Uri::parse),
        )
        showNotification(model)
    }

    private fun showNotification(model: NotificationModel) {
        val channelId = getString(app.nyt.R.string.nyt_notification_channel)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O, and creating one that already exists does nothing,
        // so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(this, MainActivity::class.java).apply {
            model.deeplink?.let { data = Uri.parse(it) }
            model.nytPushId?.let { putExtra(MainActivity.NYT_PUSH_ID, it) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The push id is the request code. Intents with the same id (0 when absent) and the same
        // deep link share one PendingIntent, which FLAG_UPDATE_CURRENT gives the newest extras.
        // Android 12 requires FLAG_IMMUTABLE or FLAG_MUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            this,
            model.nytPushId ?: 0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(app.nyt.R.drawable.nyt_ic_logo_notify)
            .setContentTitle(model.title)
            .setContentText(model.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(model.body))
            .setColor(ContextCompat.getColor(this, app.nyt.R.color.color_notification_nyt))
            .setGroup("notifications_nyt")
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        // Posts the notification, then a group summary once more than one is active.
        ClickHandler(builder, 4, this, SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
            .invoke(notificationManager)
    }
}
