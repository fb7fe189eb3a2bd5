package app.ui.base

/**
 * How a screen colours the status bar icons when it resumes: the theme's default, light or dark
 * for the colour a provider gives, or for the screen's own background.
 */
sealed class StatusBarPolicy {

    object ThemeDefault : StatusBarPolicy()

    /**
     * A null colour leaves the status bar as it is.
     */
    class FromProvider(val appBarBackgroundColor: () -> Int?) : StatusBarPolicy()

    object MatchSurface : StatusBarPolicy()
}
