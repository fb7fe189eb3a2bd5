/*
 * Single-instance navigation effect that opens the auth flow and waits for its result.
 */
package mvi

object StartAuthFlowEffect : NavigationEffect()
