/*
 * Reads the destination id one back-stack entry below the current one.
 */
package app.ui2

import androidx.navigation.NavController

internal fun NavController.getPreviousFragmentId(): Int? {
    currentBackStackEntry?.let {
        return previousBackStackEntry?.destination?.id
    }
    return null
}
