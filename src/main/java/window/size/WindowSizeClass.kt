/*
 * Combines the width and height size classes computed from dp values into one value with equality,
 * hashing and a text form. A negative width or height makes the per-axis compute call throw.
 */
package window.size

class WindowSizeClass private constructor(
  val windowWidthSizeClass: WindowWidthSizeClass, val windowHeightSizeClass: WindowHeightSizeClass
) {

  companion object WindowSizeClassCalculator {

    /**
     * For example, 700 by 400 dp gives a width of MEDIUM and a height of COMPACT.
     */
    fun compute(widthDp: Float, heightDp: Float): WindowSizeClass = WindowSizeClass(
        windowWidthSizeClass = WindowWidthSizeClass.compute(widthDp),
        windowHeightSizeClass = WindowHeightSizeClass.compute(heightDp)
    )
  }

  override fun equals(other: Any?): Boolean = when {
    this === other                     -> true
    // This also covers null, because a null other has no class and the comparison fails.
    this::class.java != other?.javaClass -> false
    else                               -> {
      val that = other as WindowSizeClass

      when {
        windowWidthSizeClass != that.windowWidthSizeClass   -> false
        windowHeightSizeClass != that.windowHeightSizeClass -> false
        else                                                -> true
      }
    }
  }

  /**
   * Swapped width and height values hash differently. For example, width 1 and height 0 gives 31,
   * while width 0 and height 1 gives 1.
   */
  override fun hashCode(): Int = 31 * windowWidthSizeClass.hashCode() + windowHeightSizeClass.hashCode()

  /** Returns a String representation of this object for debugging purposes. */
  override fun toString(): String = "WindowSizeClass {" +
      "windowWidthSizeClass=" + windowWidthSizeClass + ", windowHeightSizeClass=" + windowHeightSizeClass +
      " }"
}
