/*
 * Compresses one video and suspends until the compression listener reports back. It can also
 * delete one result or clear the compressed_videos folder under the app's files directory.
 */
package app.support

import android.content.Context
import android.net.Uri
import app.logging.AppLogger
import app.video.storage.AppFileFactory
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import kotlinx.coroutines.CompletableDeferred
import java.io.File

class VideoCompressor(val context: Context) {

    suspend fun compressVideo(
        uri: Uri,
        quality: VideoQuality = VideoQuality.VERY_LOW
    ): File? {
        val deferred = CompletableDeferred<File?>()

        // The final list names the single output "vid" plus the current time in milliseconds, one
        // name for the one input uri.
        val configuration = Configuration(
            quality,
            false,
            null,
            false,
            null,
            listOf("vid" + System.currentTimeMillis())
        )

        val videoFactory = AppFileFactory("compressed_videos")

        val listener = VideoCompressCallback(deferred)

        // Starts compressing the single uri with a callback bound to deferred. await then suspends
        // until success, failure or cancellation completes it; if no event ever arrives, the
        // caller stays suspended.
        com.abedelazizshe.lightcompressorlibrary.VideoCompressor.start(
            context,
            listOf(uri),
            false,
            videoFactory,
            configuration,
            listener
        )

        return deferred.await()
    }

    /**
     * Returns true only when the file existed and was deleted. A null file, a missing file or an
     * exception gives false, and exceptions are logged.
     */
    fun deleteCompressedFile(file: File?): Boolean {
        return try {
            file?.let {
                if (it.exists()) {
                    it.delete()
                } else false
            } ?: false
        } catch (e: Exception) {
            AppLogger.logNonFatal(e)
            false
        }
    }

    /**
     * Deletes the folder's direct children first, because a directory must be empty before delete
     * succeeds. Errors are logged, not rethrown.
     */
    fun cleanupCompressedFiles() {
        try {
            val compressedDir = File(context.filesDir, "compressed_videos")
            if (compressedDir.exists() && compressedDir.isDirectory) {
                compressedDir.listFiles()?.forEach { file ->
                    file.delete()
                }
                compressedDir.delete()
            }
        } catch (e: Exception) {
            AppLogger.logNonFatal(e)
        }
    }
}
