/*
 * Resolves to the fixed Size given at construction, without suspending.
 */
package ui.size

internal data class RealSizeResolver(
    private val size: Size,
) : SizeResolver {

    override suspend fun size(): Size = size
}
