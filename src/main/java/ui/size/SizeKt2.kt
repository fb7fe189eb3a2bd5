package ui.size

/** Create a [Size] with fixed pixel dimensions. */
fun Size(width: Int, height: Int): Size {
    return Size(Dimension(width), Dimension(height))
}

/**
 * Compares by value, so any equal Size counts, not only this instance.
 */
val Size.isOriginal: Boolean get() = this == Size.ORIGINAL
