/*
 * Sealed parent for effects that the fragment itself handles as navigation.
 */
package mvi

sealed class NavigationEffect : UiEffect
