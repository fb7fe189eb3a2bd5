package app.myrecipes.page

/**
 * The tab has no recipes.
 */
object EmptyListState : CenteredSmoothScroller
