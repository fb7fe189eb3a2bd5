/*
 * Runs a block under a per-file thread lock and, when interprocess is true, a file lock as well.
 * The thread lock is taken first and released last, and it is shared by every SharedLock with the
 * same file name.
 */
package app.lock

class SharedLock(
    filename: String,
    interprocess: Boolean
) {
    private val threadLock = lockFactory.threadLockFor(filename)
    private val fileLock = if (interprocess) lockFactory.fileLockFor(filename) else null

    fun <T> withLock(
        onLocked: () -> T,
        onLockError: (Throwable) -> Nothing
    ): T {
        threadLock.lock()
        // Only failures while acquiring the file lock go to onLockError; later ones are rethrown.
        var lockAcquired = false
        return try {
            fileLock?.lock()
            lockAcquired = true
            try {
                onLocked()
            } finally {
                fileLock?.unlock()
            }
        } catch (t: Throwable) {
            if (lockAcquired) throw t
            // onLockError returns Nothing, so it must throw; for example, a failing
            // fileLock.lock() lands here with lockAcquired still false.
            onLockError(t)
        } finally {
            threadLock.unlock()
        }
    }

    companion object {
        private val lockFactory = LockFactory
    }
}
