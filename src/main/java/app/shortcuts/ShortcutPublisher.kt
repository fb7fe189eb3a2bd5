/*
 * Turns NytShortcut descriptions into dynamic launcher shortcuts that open MainActivity with a
 * view action. Each shortcut's deeplink travels as an intent extra.
 */
package app.shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.graphics.drawable.IconCompat
import com.braderel.android.ui.main.MainActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

class ShortcutPublisher(private val context: Context) : ShortcutManager {

    override fun pushShortcuts(list: List<NytShortcut>) {

        // setDynamicShortcuts replaces the whole published set, so an empty list removes every
        // dynamic shortcut. Each shortcut's id comes from its type's id.
        ShortcutManagerCompat.setDynamicShortcuts(
            context,
            list.map { shortcut ->
                ShortcutInfoCompat.Builder(context, shortcut.type.id)
                    .setShortLabel(shortcut.shortLabel)
                    .setIcon(IconCompat.createWithResource(context, shortcut.iconResId))
                    .setIntent(
                        Intent(context, MainActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            // The receiving activity has to read the deeplink under this same key.
                            putExtra(NYT_SHORCUT_DATA, shortcut.deeplink)
                        }
                    )
                    .build()
            }
        )
    }

    companion object ShortcutInitializer {
        private const val NYT_SHORCUT_DATA = "nyt_shorcut_data"
    }
}
