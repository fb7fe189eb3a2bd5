/*
 * Singleton drag event that signals a cancelled drag and carries no data.
 */
package app.scroll

object DragCancelled : DragEvent()
