/*
 * Closed set of navigation events; each subclass is also a ViewEvent.
 */
package app.recipedetail

import com.braderel.android.core.markers.ViewEvent

sealed class NavigationAction : ViewEvent
