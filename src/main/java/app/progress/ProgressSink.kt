/*
 * Forwards every write to the wrapped sink, then adds the byte count to a running total and
 * reports that total as a percentage of the body's length to the callback.
 */
package app.progress

import app.ticket.TicketProgressListener
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

internal class ProgressSink(
    private val body: ProgressRequestBody,
    delegate: Sink
) : ForwardingSink(delegate) {

    private val contentLength = body.contentLength()
    private var bytesWritten = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
        val bodyCallback = body.callback
        // Example: after 512 of 2048 bytes this gives 25.0, an unrounded Double.
        val percent = (bytesWritten.toDouble() / contentLength) * 100
        (bodyCallback as TicketProgressListener).onProgress(percent)
    }
}
