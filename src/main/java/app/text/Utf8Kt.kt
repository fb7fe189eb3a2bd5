package app.text

import okio.Buffer
import java.io.EOFException

/**
 * Checks whether the first bytes (at most 64) of this buffer look like UTF-8 text.
 * Up to 16 code points are read; none of them may be a control character as defined by
 * [Character.isISOControl] unless it is whitespace.
 * @return True if no such control character is found before the 16th code point or the end of the copied bytes,
 * false if one is found or a code point cannot be read completely
 */
fun Buffer.isProbablyUtf8(): Boolean {
    return try {
        val buffer = Buffer()
        val prefix = buffer.also {
            // Reads at most 64 bytes, so a 10-byte buffer copies all 10.
            this.copyTo(it, 0L, size.coerceAtMost(64L))
        }

        // At most 16 code points are checked; getting through all 16 without a control character
        // returns true.
        repeat(16) {
            if (prefix.exhausted()) {
                return true
            }

            val codePoint = prefix.readUtf8CodePoint()

            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }

        true
    } catch (e: EOFException) {
        false
    }
}
