/*
 * Each kind value picks a cast and a filter that the payload goes through before it reaches the
 * delegate. A payload of the wrong type for its kind makes the cast throw ClassCastException.
 */
package app.callbacks5

import app.paywall.PackageSelectedEvent
import app.support.SingleEvent
import com.braderel.domain.model.BlockNavigation
import com.braderel.domain.model.Post

/**
 * Forwards a click payload to [delegate]; [kind] selects how the payload is unwrapped first.
 */
class ClickMapper(
    private val delegate: (Any?) -> Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only a non-null, non-empty deeplink is forwarded; posts without one are ignored.
                val post = p1 as Post
                val deeplink = post.deeplink
                if (!deeplink.isNullOrEmpty()) {
                    delegate(post.deeplink!!)
                }
            }
            1 -> {
                val navigation = p1 as BlockNavigation
                delegate(navigation.deeplink)
            }
            2 -> if (p1 != null) {
                delegate(p1)
            }
            // Kind 3 is the only branch that passes a null payload to the delegate; kinds 2, 4 and
            // 5 drop it.
            3 -> delegate(p1)
            4 -> if (p1 != null) {
                delegate(p1)
            }
            5 -> if (p1 != null) {
                delegate(p1)
            }
            6 -> {
                val event = p1 as SingleEvent?
                event?.getContentIfNotHandled()?.let { delegate(it) }
            }
            else -> {
                // Reached by every kind outside 0 to 6, negatives included; the payload must be an
                // Int package index.
                val packageIndex = p1 as Int
                delegate(PackageSelectedEvent(packageIndex))
            }
        }
        // The delegate's result is discarded.
    }
}
