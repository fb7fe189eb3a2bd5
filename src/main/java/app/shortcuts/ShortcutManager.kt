package app.shortcuts

/**
 * Publishes the app's launcher shortcuts.
 */
interface ShortcutManager {
    fun pushShortcuts(list: List<NytShortcut>)
}
