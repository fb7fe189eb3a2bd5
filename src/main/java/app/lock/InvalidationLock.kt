/*
 * Counts active blocks under a monitor. block() succeeds only while the closed flag is false, and
 * unblock() fails on an unbalanced call.
 */
package app.lock

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class InvalidationLock(
    private val closeAction: () -> Unit
) {
    private val blockCount = AtomicInteger(0)

    private val closed = AtomicBoolean(false)

    internal fun block(): Boolean {
        synchronized(this) {
            if (!closed.get()) {
                blockCount.incrementAndGet()
                return true
            }

            return false
        }
    }

    internal fun unblock() {
        synchronized(this) {
            // The check runs after the decrement, so an unmatched unblock leaves the count at -1
            // and throws IllegalStateException.
            blockCount.decrementAndGet()

            // Check for unbalanced calls for unblock().
            check(blockCount.get() >= 0) { "Unbalanced call to unblock() detected." }
        }
    }
}
