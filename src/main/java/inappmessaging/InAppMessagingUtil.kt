/*
 * Declares start-up, a listener that receives the clicked InAppMessage, a flag to suppress
 * messages, and firing an in-app messaging event.
 */
package inappmessaging

import com.braderel.android.utils.inappmessaging.InAppMessagingEvents
import com.google.firebase.inappmessaging.model.InAppMessage

/**
 * Shows in-app messages and reports their clicks.
 */
interface InAppMessagingUtil {
    fun initialize()

    fun setClickListener(listener: (InAppMessage) -> Unit)

    fun setMessagingSuppressed(suppressed: Boolean)

    fun triggerInAppMessagingEvent(events: InAppMessagingEvents)
}
