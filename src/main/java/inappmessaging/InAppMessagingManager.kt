/*
 * Bridges Firebase In-App Messaging to app callbacks: initialize registers a click listener that
 * forwards each clicked message to clickListener and any action URL to onActionUrlClick. Both
 * callbacks are read when a click happens, so they may be set before or after initialize. Clicks
 * before initialize reach neither.
 */
package inappmessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.ktx.Firebase
import com.braderel.android.utils.inappmessaging.InAppMessagingEvents

/**
 * The implementation of [InAppMessagingUtil] interface
 **/
class InAppMessagingManager : InAppMessagingUtil {

    // Firebase in app messaging
    private val firebaseInAppMessaging : FirebaseInAppMessaging = Firebase.inAppMessaging

    // Click listener
    private var clickListener : ((InAppMessage) -> Unit)? = null

    override fun initialize() {

        val clickEventListener = FirebaseInAppMessagingClickListener { inAppMessage, action ->
            clickListener?.invoke(inAppMessage)
            // An action without a URL reaches only clickListener.
            action.actionUrl?.let { url -> onActionUrlClick?.invoke(url) }
        }

        firebaseInAppMessaging.addClickListener(clickEventListener)
    }

    override fun setClickListener(listener: (InAppMessage) -> Unit) {
        this.clickListener = listener
    }

    /**
     * While true, Firebase holds back message display.
     */
    override fun setMessagingSuppressed(suppressed: Boolean) {
        firebaseInAppMessaging.setMessagesSuppressed(suppressed)
    }

    /**
     * Passes events.event to Firebase as a trigger; messages tied to that trigger may then show.
     */
    override fun triggerInAppMessagingEvent(events: InAppMessagingEvents) {
        Firebase.inAppMessaging.triggerEvent(events.event)
    }

    // Receives the URL of a clicked in-app message action; while it is null such clicks are ignored.
    var onActionUrlClick: ((String) -> Unit)? = null
}
