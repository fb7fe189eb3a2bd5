/*
 * Declares PostListUtils as an object with no members.
 */
package app.lantafen

object PostListUtils
