/*
 * Writes a request body onto the codec's sink using HTTP/1.1 chunked encoding, with each write
 * becoming one chunk. Closing writes the final zero-size chunk and moves the codec on to reading
 * response headers.
 */
package network.http1

import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

internal class ChunkedSink(private val codec: Http1Codec) : Sink {
    private val timeout = ForwardingTimeout(codec.sink.timeout())
    private var closed = false

    @Synchronized override fun flush() {
        if (closed) return
        codec.sink.flush()
    }

    override fun timeout(): Timeout = timeout

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // Skipped because a zero-size chunk would be read as the end of the body.
        if (byteCount == 0L) return

        // For 26 bytes this writes 1a, CRLF, the 26 bytes, then CRLF.
        codec.sink.writeHexadecimalUnsignedLong(byteCount)
        codec.sink.writeUtf8("\r\n")
        codec.sink.write(source, byteCount)
        codec.sink.writeUtf8("\r\n")
    }

    @Synchronized override fun close() {
        if (closed) return
        closed = true
        codec.sink.writeUtf8("0\r\n\r\n")
        codec.detachTimeout(timeout)
        codec.state = STATE_READ_RESPONSE_HEADERS
    }
}
