/*
 * Always resolves to the size given at construction, and compares and hashes by that size.
 */
package size

class FixedSizeResolver(

    private val size: Size

) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?) = this === other ||
        other is FixedSizeResolver && size == other.size

    override fun hashCode() = size.hashCode()
}
