/*
 * Wraps an OkHttp request body and routes its bytes through a ProgressSink, which reports upload
 * percentage to the callback; length and media type come straight from the wrapped body.
 */
package app.progress

import app.logging.FileUploadRequest
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer

internal class ProgressRequestBody(
    private val delegate: RequestBody,
    val callback: FileUploadRequest
) : RequestBody() {

    override fun contentLength(): Long = delegate.contentLength()

    override fun contentType(): MediaType? = delegate.contentType()

    override fun writeTo(sink: BufferedSink) {
        val progressSink = ProgressSink(this, sink).buffer()
        delegate.writeTo(progressSink)
        // Flushing sends the buffered remainder through ProgressSink, so the last progress report
        // happens before writeTo returns.
        progressSink.flush()
    }
}
