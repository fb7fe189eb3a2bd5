/*
 * Tracks one in-progress edit of a DiskLruCache entry. file(index) hands out that entry's dirty
 * file for a value slot and records the slot as written; commit or abort then finishes the edit
 * exactly once. Every step that changes state locks on the cache. An editor that is closed, or is
 * no longer the entry's current editor, does not pass its result to the cache.
 */
package app.disk

import app.files.createFile
import coil.disk.DiskLruCache
import okio.Path

import java.io.IOException

class DiskCacheEditor(
        internal val diskCache: DiskLruCache,
        val entry: DiskCacheEntry) {

    private var closed = false
    /**
     * Holds one flag per cache value slot, sized from valueCount.
     */
    val written = BooleanArray(diskCache.valueCount)

    @Throws(IOException::class)
    fun abort() {
        complete(success = false)
    }

    @Throws(IOException::class)
    fun commit() {
        complete(success = true)
    }

    @Throws(IOException::class)
    fun commitAndGet(): DiskCacheSnapshot? {
        synchronized(diskCache) {
            commit()
            return diskCache[entry.key]
        }
    }

    fun detach() {
        if (entry.currentEditor == this) {
            entry.isZombie = true // Mark this entry as stale.
        }
    }

    @Throws(IOException::class)
    fun file(index: Int): Path {
        synchronized(diskCache) {
            check(!closed) { "editor is closed" }
            written[index] = true
            val dirtyFile = entry.dirtyFiles[index]
            diskCache.fileSystem.createFile(dirtyFile)
            return dirtyFile
        }
    }

    @Throws(IOException::class)
    fun complete(success: Boolean) {
        synchronized(diskCache) {
            check(!closed) { "editor is closed" }
            if (entry.currentEditor == this) {
                diskCache.completeEdit(this, success)
            }
            closed = true
        }
    }
}
