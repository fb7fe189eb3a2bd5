package app.myrecipes.page

/**
 * The last recipe of the tab was removed.
 */
object EmptyPostList : CenteredSmoothScroller
