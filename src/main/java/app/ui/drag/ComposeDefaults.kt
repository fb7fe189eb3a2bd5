/*
 * Declares an empty singleton object in the drag package, with no members.
 */
package app.ui.drag

object ComposeDefaults
