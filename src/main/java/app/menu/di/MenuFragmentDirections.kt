/*
 * Supplies the navigation actions that leave the menu screen, each as a NavDirections value tied
 * to one action ID from R. Most targets need no arguments and get an ActionOnlyNavDirections,
 * whose argument bundle is empty. The ticket action uses ActionMenuFragmentToTicketFragment so
 * that it can carry its text. The profile action is passed on to the app-wide factory.
 */
package app.menu.di

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di2.NavDirectionsFactory as GlobalDirections
import com.braderel.android.R

/**
 * The companion factories build the actions; the class holds no state of its own.
 */
class MenuFragmentDirections constructor() {
    companion object {
        fun actionMenuFragmentToHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_historyFragment)

        fun actionMenuFragmentToMembershipAgreementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_membershipAgreementFragment)

        fun actionMenuFragmentToAboutAppFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_aboutAppFragment)

        fun actionMenuFragmentToAccountSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_accountSettingsFragment)

        fun actionMenuFragmentToChangeLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_changeLanguageFragment)

        fun actionMenuFragmentToFrequentlyAskedQuestionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_frequentlyAskedQuestionsFragment)

        /**
         * This is the only menu action that takes an argument; the string is kept in the data
         * class and written to the bundle when its arguments are read.
         */
        fun actionMenuFragmentToTicketFragment(screenInfoText: String): NavDirections =
            ActionMenuFragmentToTicketFragment(screenInfoText)

        fun actionMenuFragmentToAuthorsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_authorsFragment)

        fun actionMenuFragmentToCommentsMade(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_commentsMade)

        fun actionMenuFragmentToIncomingComments(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_incomingComments)

        fun actionMenuFragmentToNotificationSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_notificationSettings)

        fun actionMenuFragmentToIMadeItTooAllFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menu_fragment_to_i_made_it_too_all_fragment)

        /**
         * The defaults -1 and 0 apply when the caller leaves the parameters out. Both values pass
         * unchanged to the factory imported as GlobalDirections, so this menu reuses that shared
         * action instead of building its own.
         */
        fun actionGlobalProfileFragment(
            userId: Int = -1,
            initialTab: Int = 0
        ): NavDirections = GlobalDirections.actionGlobalProfileFragment(userId, initialTab)
    }
}
