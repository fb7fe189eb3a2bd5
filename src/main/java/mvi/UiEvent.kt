package mvi

/**
 * Marker for the events a screen sends to its BaseMviViewModel.
 */
interface UiEvent
