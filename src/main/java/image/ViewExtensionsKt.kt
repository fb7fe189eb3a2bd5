/*
 * Toggles a view between visible and gone, so hidden views take no layout space.
 */
@file:JvmName("ViewExtensionsKt")

package image

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
