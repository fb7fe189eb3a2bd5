/*
 * Reads a response body of a declared length and never requests more than remains. The body is
 * reported complete as soon as the count reaches zero. For a zero-length body that happens in
 * init, so the codec must already be in the body-reading state.
 */
package network.http1

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.internal.discard
import okio.Buffer
import java.net.ProtocolException
import java.util.concurrent.TimeUnit

/** An HTTP body with a fixed length specified in advance. */
internal class FixedLengthSource(private val codec: Http1Codec,
    url: HttpUrl,
    private var bytesRemaining: Long
) : AbstractSource(codec, url) {
    init {
        if (bytesRemaining == 0L) {
            responseBodyComplete(Headers.EMPTY)
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (bytesRemaining == 0L) return -1

        // For example, with 10 bytes left and a request for 8192, at most 10 bytes are read.
        val read = super.read(sink, minOf(bytesRemaining, byteCount))
        if (read == -1L) {
            codec.carrier.noNewExchanges() // The server didn't supply the promised content length.
            val e = ProtocolException("unexpected end of stream")
            responseBodyComplete(Http1Codec.NO_TRAILERS)
            throw e
        }

        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            responseBodyComplete(Headers.EMPTY)
        }
        return read
    }

    override fun close() {
        if (closed) return
        // If bytes remain and discard cannot drain them within 100 ms, the connection takes no
        // more exchanges and the body ends without trailers.
        if (bytesRemaining != 0L && !this.discard(100, TimeUnit.MILLISECONDS)) {
            codec.carrier.noNewExchanges() // Unread bytes remain on the stream.
            responseBodyComplete(Http1Codec.NO_TRAILERS)
        }
        closed = true
    }
}
