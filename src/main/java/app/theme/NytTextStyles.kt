package app.theme

/**
 * The app's text styles that NYTTheme provides through localNYTTextStyles; no reader takes a
 * style from it, so it holds none.
 */
object NYTTextStyles
