/*
 * Pair of width and height Dimensions with equality, hashing and printing by both sides; ORIGINAL
 * has both sides set to UndefinedDimension.
 */
package size

class Size constructor(

    val width: Dimension,
    val height: Dimension
) {

    override fun equals(other: Any?) = this === other ||
        other is Size && width == other.width && height == other.height

    override fun hashCode() = width.hashCode() * 31 + height.hashCode()
    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        val ORIGINAL = Size(
            UndefinedDimension,
            UndefinedDimension
        )
    }
}
