/*
 * Adapts a java.io.InputStream to an okio Source. Each read first checks the timeout, then copies
 * bytes directly into the free space of the sink's tail segment and updates that segment's limit
 * and the buffer's size. At end of stream it returns -1 and recycles a tail segment that was
 * allocated but left empty.
 */
package okio

import java.io.IOException
import java.io.InputStream

private class InputStreamSource(
    private val input: InputStream,
    private val timeout: Timeout
) : Source {

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        if (byteCount == 0L) return 0L

        return try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // Example: with byteCount 10000 and 3000 bytes free in the tail, at most 3000 bytes
            // are copied, so one read never crosses segments.
            val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size = sink.size + bytesRead
            bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only assertion errors that this check matches become IOException; all others are
            // rethrown unchanged.
            if (Cf.r_2.isAndroidGetsocknameError(e)) throw IOException(e) else throw e
        }
    }

    @Throws(IOException::class)
    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
