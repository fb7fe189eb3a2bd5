/*
 * Makes the ticket screen's info text travel with a navigation action, putting it into a fresh
 * Bundle under the "screenInfoText" key each time the arguments are read.
 */
package app.menu.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

data class ActionMenuFragmentToTicketFragment(
    val screenInfoText: String
) : NavDirections {
    override val actionId = R.id.action_menuFragment_to_ticketFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("screenInfoText", this.screenInfoText)
            return result
        }
}
