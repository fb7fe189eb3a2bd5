package network.http1

import okhttp3.HttpUrl
import okhttp3.internal.discard
import okio.Buffer
import java.net.ProtocolException
import java.util.concurrent.TimeUnit

/**
 * An HTTP body with alternating chunk sizes and chunk bodies. Chunks are first prefixed with their
 * size in hexadecimal.
 */
internal class ChunkedSource(private val codec: Http1Codec,
    url: HttpUrl
) : AbstractSource(codec, url) {
    /**
     * -1 means no size has been read yet; 0 means the current chunk is used up and a size line
     * comes next.
     */
    private var bytesRemainingInChunk = -1L
    private var hasMoreChunks = true

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (!hasMoreChunks) return -1

        if (bytesRemainingInChunk == 0L || bytesRemainingInChunk == -1L) {
            readChunkSize()
            if (!hasMoreChunks) return -1
        }

        // Never reads past the current chunk, so its CRLF and the next size line stay in the
        // source.
        val read = super.read(sink, minOf(byteCount, bytesRemainingInChunk))
        if (read == -1L) {
            codec.carrier.noNewExchanges() // The server didn't supply the promised chunk length.
            val e = ProtocolException("unexpected end of stream")
            responseBodyComplete(Http1Codec.NO_TRAILERS)
            throw e
        }
        bytesRemainingInChunk -= read
        return read
    }

    /**
     * Reads the next chunk's size; after the last chunk, reads the trailers.
     *
     * @throws ProtocolException if the size could not be parsed.
     */
    private fun readChunkSize() {
        // Read the suffix of the previous chunk.
        if (bytesRemainingInChunk != -1L) {
            // Consumes the CRLF that ends the previous chunk's data; skipped before the first
            // chunk.
            codec.source.readUtf8LineStrict()
        }
        try {
            // For example, "1a;name=x" gives a 26-byte chunk with extensions ";name=x", which are
            // accepted and ignored.
            bytesRemainingInChunk = codec.source.readHexadecimalUnsignedLong()
            val extensions = codec.source.readUtf8LineStrict().trim()
            if (bytesRemainingInChunk < 0 || extensions.isNotEmpty() && !extensions.startsWith(";")) {
                throw ProtocolException(
                    "expected chunk size and optional extensions" +
                        " but was \"$bytesRemainingInChunk$extensions\""
                )
            }
        } catch (e: NumberFormatException) {
            // A size that is not hex or is too large for a Long surfaces as a ProtocolException.
            throw ProtocolException(e.message)
        }

        // A zero-size chunk is the last; trailers follow it and end at an empty line.
        if (bytesRemainingInChunk == 0L) {
            hasMoreChunks = false
            responseBodyComplete(codec.headerReader.readHeaders())
        }
    }

    override fun close() {
        if (closed) return
        // Drains the rest for up to 100 ms so the connection stays usable; if that fails, it takes
        // no new exchanges.
        if (hasMoreChunks && !this.discard(100, TimeUnit.MILLISECONDS)) {
            codec.carrier.noNewExchanges() // Unread bytes remain on the stream.
            responseBodyComplete(Http1Codec.NO_TRAILERS)
        }
        closed = true
    }
}
