/*
 * Pairs width and height; ORIGINAL uses OriginalDimension for both.
 */
package ui.size

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = Size(OriginalDimension, OriginalDimension)
    }
}
