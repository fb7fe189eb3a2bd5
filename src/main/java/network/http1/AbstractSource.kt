/*
 * Base okio Source for HTTP/1 response bodies. It reads from the codec's shared source and reports
 * the end of the body back to the codec. Subclasses read bytes through super.read and call
 * responseBodyComplete when the body ends, whether normally or on failure. The codec's state field
 * is the shared record that the body has finished.
 */
package network.http1

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.internal.http.receiveHeaders
import okio.Buffer
import okio.ForwardingTimeout
import okio.Source
import okio.Timeout
import java.io.IOException

/**
 * AbstractSource is responsible for making sure its [response body completed][responseBodyComplete]
 * exactly once.
 */
internal abstract class AbstractSource(private val codec: Http1Codec, private val url: HttpUrl) : Source {
    @JvmField val timeout = ForwardingTimeout(codec.source.timeout())
    var closed: Boolean = false

    /**
     * Any read failure stops the connection from taking further exchanges and ends the body with
     * no trailers before the exception is rethrown.
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return codec.source.read(sink, byteCount)
        } catch (e: IOException) {
            codec.carrier.noNewExchanges()
            responseBodyComplete(Http1Codec.NO_TRAILERS)
            throw e
        }
    }

    fun responseBodyComplete(trailers: Headers) {
        // Returning when the state is already closed turns a second call into a no-op, so both the
        // failure path and the close path can call it.
        if (codec.state == STATE_CLOSED) return
        if (codec.state != STATE_READING_RESPONSE_BODY) {
            error("state: ${codec.state}")
        }
        codec.detachTimeout(timeout)
        codec.trailers = trailers
        codec.state = STATE_CLOSED

        // Empty trailers such as Headers.EMPTY never reach the cookie jar, and no trailers do when
        // the codec has no address or no cookie jar.
        if (trailers.size > 0) {
            val cookieJar = codec.address?.cookieJar()
            if (cookieJar != null) {
                cookieJar.receiveHeaders(url, trailers)
            }
        }
    }

    override fun timeout(): Timeout = timeout
}
