/*
 * Declares an internal class with no body or members.
 */
package collections.unsigned

internal class LinkMovementHandler
