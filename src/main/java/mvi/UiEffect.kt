package mvi

/**
 * The Kotlin files name the effect marker UiEffect; it is the same type as MviEffect2.
 */
typealias UiEffect = MviEffect2
