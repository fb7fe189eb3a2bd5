package mvi

/**
 * Marker for the one-shot effects a BaseMviViewModel sends.
 */
interface UiEffect
