package mvi

/**
 * Marker for the state a BaseMviViewModel exposes.
 */
interface UiState
