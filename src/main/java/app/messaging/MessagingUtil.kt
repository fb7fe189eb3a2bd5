package app.messaging

/**
 * Registers the device for push messages.
 */
interface MessagingUtil {
    fun getFirebaseToken()
}
