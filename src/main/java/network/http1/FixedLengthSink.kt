/*
 * Passes a request body of known length straight to the codec's sink with no framing, after
 * checking that byteCount fits the buffer. Closing writes nothing. It detaches this sink's timeout
 * and moves the codec to reading response headers, and any flush after that does nothing.
 */
package network.http1

import okhttp3.internal.checkOffsetAndCount
import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

internal class FixedLengthSink(private val codec: Http1Codec) : Sink {
    private val timeout = ForwardingTimeout(codec.sink.timeout())
    private var closed: Boolean = false

    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        check(!closed) { "closed" }
        checkOffsetAndCount(source.size, 0, byteCount)
        codec.sink.write(source, byteCount)
    }

    override fun flush() {
        if (closed) return
        codec.sink.flush()
    }

    override fun timeout(): Timeout = timeout

    override fun close() {
        if (closed) return
        closed = true
        codec.detachTimeout(timeout)
        codec.state = STATE_READ_RESPONSE_HEADERS
    }
}
