/*
 * Composition local for the hosting Activity; it reads null wherever nothing provides a value.
 */
package mvi

import android.app.Activity
import androidx.compose.runtime.compositionLocalOf

val LocalActivity = compositionLocalOf<Activity?> { null }
