/*
 * Data holder with one optional message that defaults to null.
 */
package app.model.support

internal data class LoadingItem(val message: String? = null)
