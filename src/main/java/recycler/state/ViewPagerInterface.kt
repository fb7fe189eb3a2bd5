package recycler.state

/**
 * Marks the view holders whose inner layout managers RestorableAdapter saves and restores.
 */
interface ViewPagerInterface
