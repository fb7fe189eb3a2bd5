/*
 * Image source backed by an optional buffered source that refuses further reads once closed; close
 * and source are synchronized on the instance, so they never interleave.
 */
package image.decode

import image.util.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import okio.buffer

class FileImageSource(
    private var bufferedSource: BufferedSource?,
    private val fetchCallback: () -> Any?,
    override val metadata: ImageMetadata,
) : ImageSource(

) {

    private var closed = false

    @Synchronized
    override fun close() {
        closed = true
        bufferedSource?.closeQuietly()
    }

    val fileSystem: FileSystem
        get() = FileSystem.SYSTEM

    /**
     * Returns the source from disk.
     */
    @Synchronized
    override fun source(): BufferedSource {
        // After close, this throws IllegalStateException with the message "closed".
        check(!closed) { "closed" }
        return bufferedSource ?: fileSystem.source(null!!).buffer().also { bufferedSource = it }
    }
}
