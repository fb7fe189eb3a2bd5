package app.comments

import androidx.navigation.NavDirections

/**
 * The navigation actions that leave the trier comments sheet.
 */
object TrierCommentsDialogDirections {

    private val profileNavActions = ProfileNavActions()

    fun actionGlobalProfileFragment(author: Int = -1, tab: Int = 0): NavDirections =
        profileNavActions.actionGlobalProfileFragment(author, tab)
}
