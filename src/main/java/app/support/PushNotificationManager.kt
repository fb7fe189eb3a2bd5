/*
 * Wraps the Parse SDK's current installation to register the FCM token, manage the broadcast topic
 * subscription and tag the installation with a user id. Each write is saved in the background, so
 * these calls return before the server has the change.
 */
package app.support

import com.parse.ParseInstallation
import com.parse.ParsePush
import com.parse.fcm.ParseFCM

object PushNotificationManager {
  fun getInstallationId(): String = ParseInstallation.getCurrentInstallation().installationId

  fun subscribeTopic() {
    // Subscribe and unsubscribe must use the same channel name to undo each other.
    ParsePush.subscribeInBackground("genel_duyuru")
  }

  fun unsubscribeTopic() {
    ParsePush.unsubscribeInBackground("genel_duyuru")
  }

  fun setToken(token: String) {
    // Fcm token is saved
    ParseFCM.register(token)

    val parseInstallation = ParseInstallation.getCurrentInstallation()
    // The API version field is written again on every token registration.
    parseInstallation.put("nyt_api_version", 2)
    parseInstallation.saveInBackground()
  }

  fun login(userId: String) {
    val parseInstallation = ParseInstallation.getCurrentInstallation()
    parseInstallation.put("userId", userId)
    parseInstallation.saveInBackground()
  }

  fun logout() {
    val parseInstallation = ParseInstallation.getCurrentInstallation()
    // Logout writes an empty string rather than removing the key.
    parseInstallation.put("userId", "")
    parseInstallation.saveInBackground()
  }
}
