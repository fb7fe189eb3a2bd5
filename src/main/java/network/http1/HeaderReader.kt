package network.http1

import okhttp3.Headers
import okio.BufferedSource

/** An HTTP header block reader. */
internal class HeaderReader(val source: BufferedSource) {
    /**
     * One budget for every line this reader reads, 262144 characters, shared by a whole header or
     * trailer block.
     */
    @JvmField var headerLimit: Long = HEADER_LIMIT.toLong()

    /** Reads headers or trailers up to the first empty line. */
    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val lineOfHeader = readLine()
            if (lineOfHeader.isEmpty()) break
            result.addLenient(lineOfHeader)
        }
        return result.build()
    }

    fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        // Each line spends its length, so many short lines still hit the limit instead of each
        // getting the full amount.
        headerLimit -= line.length.toLong()
        return line
    }

    companion object {
        private const val HEADER_LIMIT = 256 * 1024
    }
}
