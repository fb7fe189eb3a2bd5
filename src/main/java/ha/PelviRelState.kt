package ha

/**
 * What the profile's books tab shows: its books, or the empty state.
 */
sealed interface PelviRelState
