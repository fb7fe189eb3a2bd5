package app.myrecipes.page

/**
 * What one tab of My recipes shows: its list, an empty list, or a failed load.
 */
interface CenteredSmoothScroller
