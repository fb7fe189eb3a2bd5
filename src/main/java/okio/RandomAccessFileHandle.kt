/*
 * Backs an okio FileHandle with a RandomAccessFile. Every operation is synchronized, because a
 * read seeks the shared file pointer before reading and an interleaved call could move it. A read
 * loops until byteCount bytes arrive or the file ends.
 */
package okio

import java.io.IOException
import java.io.RandomAccessFile

internal class RandomAccessFileHandle(
    readWrite: Boolean,
    private val randomAccessFile: RandomAccessFile
) : FileHandle(readWrite) {

    @Synchronized
    @Throws(IOException::class)
    override fun protectedClose() = randomAccessFile.close()

    @Synchronized
    @Throws(IOException::class)
    override fun protectedRead(
        fileOffset: Long,
        array: ByteArray,
        arrayOffset: Int,
        byteCount: Int
    ): Int {
        randomAccessFile.seek(fileOffset)

        var totalBytesRead = 0
        while (totalBytesRead < byteCount) {
            val result = randomAccessFile.read(array, arrayOffset + totalBytesRead, byteCount - totalBytesRead)
            if (result == -1) {
                // Example: asking for 100 bytes with 60 left returns 60; -1 is returned only when
                // the end is reached before any byte was read.
                if (totalBytesRead != 0) break // Return partial results like InputStream.
                return -1
            }
            totalBytesRead += result
        }

        return totalBytesRead
    }

    @Synchronized
    @Throws(IOException::class)
    override fun protectedSize(): Long = randomAccessFile.length()
}
