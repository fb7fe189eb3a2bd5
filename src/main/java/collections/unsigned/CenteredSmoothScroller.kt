/*
 * Declares an internal class with no members or behaviour.
 */
package collections.unsigned

internal class CenteredSmoothScroller {
}
