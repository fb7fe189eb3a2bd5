/*
 * Sealed base for items that each carry a display label string.
 */
package app.support

sealed class LabeledItem(val label: String)
