/*
 * Sealed parent for non-navigation effects, which the fragment routes to onViewEffect.
 */
package mvi

sealed class MviEffect : UiEffect
