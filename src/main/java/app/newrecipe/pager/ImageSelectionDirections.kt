/*
 * Declares an empty object with no members or destinations.
 */
package app.newrecipe.pager

object ImageSelectionDirections
