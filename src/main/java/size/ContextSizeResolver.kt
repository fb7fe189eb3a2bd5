/*
 * Resolves a square size whose sides both equal the longer display edge of the context's
 * resources, and compares equal by the wrapped context.
 */
package size

import android.content.Context

class ContextSizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun size() = context.resources.displayMetrics.run {
        // For a 1080 by 2400 screen, both sides get 2400.
        val size = Dimension(maxOf(widthPixels, heightPixels))
        Size(size, size)
    }

    override fun equals(other: Any?) = this === other ||
        other is ContextSizeResolver && context == other.context

    override fun hashCode() = context.hashCode()
}
