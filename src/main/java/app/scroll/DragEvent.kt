/*
 * Sealed root of the drag events, so a when over it can be exhaustive.
 */
package app.scroll

sealed class DragEvent
