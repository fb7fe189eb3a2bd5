package window.size

class WindowWidthSizeClass internal constructor(internal val value: Int) {

  companion object WidthSizeClassCalculator {

    /** Represents the COMPACT width size class. */
    val COMPACT = WindowWidthSizeClass(0)

    /** Represents the MEDIUM width size class. */
    val MEDIUM = WindowWidthSizeClass(1)

    /** Represents the EXPANDED width size class. */
    val EXPANDED = WindowWidthSizeClass(2)

    /** Maps a width in dp to its size class; the width must not be negative. */
    internal fun compute(width: Float): WindowWidthSizeClass = width.run {
      require(width >= 0) { "Width must be positive, received $width" }
      when {
        width < 600 -> COMPACT
        width < 840 -> MEDIUM
        else -> EXPANDED
      }
    }
  }

  override fun equals(other: Any?): Boolean = when {
    this === other                     -> true
    other == null                      -> false
    this::class.java != other::class.java -> false
    else                               -> (other as WindowWidthSizeClass).value == value
  }

  override fun hashCode(): Int = value

  override fun toString(): String =
      "WindowWidthSizeClass: " +
      when (this) {
        COMPACT  -> "COMPACT"
        MEDIUM   -> "MEDIUM"
        EXPANDED -> "EXPANDED"
        else     -> "UNKNOWN"
      }
}
