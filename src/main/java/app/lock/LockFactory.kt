/*
 * Hands out one shared ReentrantLock per file name and a new InterProcessFileLock on each request.
 */
package app.lock

import java.util.concurrent.locks.ReentrantLock

internal object LockFactory {
    private val threadLocksMap = mutableMapOf<String, ReentrantLock>()

    fun threadLockFor(filename: String): ReentrantLock {
        synchronized(lock = this) {
            // Synchronizing on the object keeps two threads from creating separate locks for one
            // name.
            return threadLocksMap.getOrPut(filename) {
                ReentrantLock()
            }
        }
    }

    fun fileLockFor(filename: String): InterProcessFileLock = InterProcessFileLock(filename)
}
