/*
 * Effect asking the fragment to navigate along the given NavDirections.
 */
package mvi

import androidx.navigation.NavDirections

data class Navigate(
    val directions: NavDirections,
) : NavigationEffect()
