/*
 * Sealed base for closeable image inputs that expose a buffered source and metadata.
 */
package image.decode

import okio.BufferedSource
import java.io.Closeable

sealed class ImageSource : Closeable {
    abstract fun source(): BufferedSource
    abstract val metadata: ImageMetadata
}
