/*
 * Sealed root of the screen states, so a when over them can be exhaustive.
 */
package app.pelvirel

sealed class PelviRelState
