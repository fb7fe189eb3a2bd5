package app.home

/**
 * What the home screen shows: the loaded content (HomeContent) or one of the ToggleOption states.
 */
interface HomeState
