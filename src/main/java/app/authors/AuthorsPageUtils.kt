/*
 * Declares AuthorsPageUtils as an object with no members.
 */
package app.authors

object AuthorsPageUtils
