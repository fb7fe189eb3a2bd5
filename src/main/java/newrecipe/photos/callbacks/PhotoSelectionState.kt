package newrecipe.photos.callbacks

/**
 * What the photo step shows: the whole list with its tips, or an updated list.
 */
interface PhotoSelectionState
