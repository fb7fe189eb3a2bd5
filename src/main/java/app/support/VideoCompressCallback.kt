/*
 * Bridges compression listener events to a CompletableDeferred so that a coroutine can await one
 * result. Success with a path gives a File; a null path, failure or cancellation gives null. Start
 * and progress events are ignored, and only the first completion of the deferred takes effect.
 */
package app.support

import app.logging.AppLogger
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import kotlinx.coroutines.CompletableDeferred
import java.io.File

class VideoCompressCallback(
    private val deferred: CompletableDeferred<java.io.File?>
) : CompressionListener {
    override fun onSuccess(index: Int, size: Long, path: String?) {
        if (path != null) {
            deferred.complete(File(path))
        } else {
            deferred.complete(null)
        }
    }

    override fun onFailure(index: Int, failureMessage: String) {
        deferred.complete(null)
        AppLogger.logNonFatal(Exception("VideoCompressorManager failed : message = $failureMessage"))
    }

    override fun onStart(index: Int) = Unit

    override fun onProgress(index: Int, percent: Float) = Unit

    override fun onCancelled(index: Int) {
        deferred.complete(null)
    }
}
