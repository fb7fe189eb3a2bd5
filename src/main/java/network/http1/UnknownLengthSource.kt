/*
 * Passes reads through with no limit and treats end of stream as the normal finish. On that finish
 * it completes the body with empty headers, and every later read returns -1.
 */
package network.http1

import okhttp3.Headers
import okhttp3.HttpUrl
import okio.Buffer

/** An HTTP message body terminated by the end of the underlying stream. */
internal class UnknownLengthSource(
    codec: Http1Codec,
    url: HttpUrl
) : AbstractSource(codec, url) {
    private var inputExhausted = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (inputExhausted) return -1

        val read = super.read(sink, byteCount)
        if (read == -1L) {
            inputExhausted = true
            responseBodyComplete(Headers.EMPTY)
            return -1
        }
        return read
    }

    /**
     * Closing before the stream ends completes the body with no trailers and leaves the remaining
     * bytes unread.
     */
    override fun close() {
        if (closed) return
        if (!inputExhausted) {
            responseBodyComplete(Http1Codec.NO_TRAILERS)
        }
        closed = true
    }
}
