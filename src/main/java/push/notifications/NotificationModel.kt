/*
 * Display data for one notification; title and body are required, other fields default to null.
 */
package push.notifications

import android.net.Uri

data class NotificationModel(
    val title: String,
    val body: String,
    val largeIconUrl: Uri? = null,
    val deeplink: String? = null,
    val messageId: String? = null,
    val nytPushId: Int? = null,
    val avatarUrl: Uri? = null
)
