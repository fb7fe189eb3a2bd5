/*
 * Declares an empty class with no members, state or behavior.
 */
package app.comments2

class CommentsMadeNavDefaults
