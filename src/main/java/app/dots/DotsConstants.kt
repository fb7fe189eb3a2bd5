/*
 * Declares an empty internal object in the dots package with no members.
 */
package app.dots

internal object DotsConstants
