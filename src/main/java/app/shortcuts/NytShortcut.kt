/*
 * Describes one dynamic launcher shortcut: type, label, icon resource and deeplink.
 */
package app.shortcuts

import com.braderel.android.utils.shortcut.Type

data class NytShortcut(
    val type: Type,
    val shortLabel: String,
    val iconResId: Int,
    val deeplink: String
)
