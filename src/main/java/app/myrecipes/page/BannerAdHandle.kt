package app.myrecipes.page

/**
 * Loading the tab's recipes failed.
 */
object BannerAdHandle : CenteredSmoothScroller
