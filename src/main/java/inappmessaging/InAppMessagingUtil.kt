package inappmessaging

import com.braderel.android.utils.inappmessaging.InAppMessagingEvents
import com.google.firebase.inappmessaging.model.InAppMessage
import functional.Thunk1

/**
 * Shows in-app messages and reports their clicks.
 */
interface InAppMessagingUtil {
    fun initialize()

    fun setClickListener(listener: Thunk1<InAppMessage>)

    fun setMessagingSuppressed(suppressed: Boolean)

    fun triggerInAppMessagingEvent(events: InAppMessagingEvents)
}
