package window.size

/**
 * Instances compare by value, so any instance with the same value equals the COMPACT, MEDIUM or
 * EXPANDED constant.
 */
class WindowHeightSizeClass internal constructor(internal val value: Int) {

  companion object HeightSizeClassCalculator {

    /** Represents the COMPACT height size class. */
    val COMPACT = WindowHeightSizeClass(0)

    /** Represents the MEDIUM height size class. */
    val MEDIUM = WindowHeightSizeClass(1)

    /** Represents the EXPANDED height size class. */
    val EXPANDED = WindowHeightSizeClass(2)

    /** Maps a height in dp to its size class; the height must not be negative. */
    internal fun compute(height: Float): WindowHeightSizeClass = height.run {
      // Zero passes. A negative height or NaN fails this check and throws
      // IllegalArgumentException.
      require(height >= 0) { "Height must be positive, received $height" }
      when {
        // Bounds are exclusive: 479.9 dp is COMPACT, 480 dp is MEDIUM and 900 dp is EXPANDED.
        height < 480 -> COMPACT
        height < 900 -> MEDIUM
        else -> EXPANDED
      }
    }
  }

  override fun equals(other: Any?): Boolean = when {
    this === other                     -> true
    other == null                      -> false
    this::class.java != other::class.java -> false
    else                               -> (other as WindowHeightSizeClass).value == value
  }

  override fun hashCode(): Int = value

  override fun toString(): String =
      "WindowHeightSizeClass: " +
      when (this) {
        // The when branches use equals, so a value outside 0 to 2 prints UNKNOWN.
        COMPACT -> "COMPACT"
        MEDIUM  -> "MEDIUM"
        EXPANDED -> "EXPANDED"
        else    -> "UNKNOWN"
      }
}
