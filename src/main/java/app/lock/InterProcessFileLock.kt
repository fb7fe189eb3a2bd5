/*
 * Cross-process exclusive lock held through an open FileChannel on a companion lock file. lock()
 * waits until the lock is granted and does nothing while it is already held; unlock() closes the
 * channel, which releases it.
 */
package app.lock

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

internal class InterProcessFileLock(filename: String) {
    /**
     * For example, "data/cache.db" becomes "data/cache.db.lck".
     */
    private val lockFilename: String = "$filename.lck"
    private var fileChannel: FileChannel? = null

    fun lock() {
        if (fileChannel != null) return

        try {
            val lockFile = File(lockFilename)
            lockFile.parentFile?.mkdirs()
            fileChannel = FileOutputStream(lockFile).channel
            fileChannel?.lock()
        } catch (t: Throwable) {
            // On failure the channel is closed and cleared, so a later lock() can retry.
            fileChannel?.close()
            fileChannel = null
            throw IllegalStateException("Unable to lock file: '$lockFilename'.", t)
        }
    }

    fun unlock() {
        fileChannel ?: return

        try {
            fileChannel?.close()
        } finally {
            fileChannel = null
        }
    }
}
