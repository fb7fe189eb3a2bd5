/*
 * Single Dimension instance used for both sides of Size.ORIGINAL.
 */
package size

internal object UndefinedDimension : Dimension() {
    override fun toString() = "Dimension.Undefined"
}
