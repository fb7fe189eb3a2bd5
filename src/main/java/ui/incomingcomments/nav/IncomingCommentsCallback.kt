/*
 * Routes two taps on the incoming comments page. Selector 0 sends a URL to the view model to be
 * turned into a deep link. Any other selector navigates to the profile of the given user id.
 */
package ui.incomingcomments.nav

import app.ui.incomingcomments.IncomingCommentsConstants
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment
import functional.Thunk1

class IncomingCommentsCallback(
    val fragment: IncomingCommentsPageFragment,
    val selector: Int
) : Thunk1 {
    override fun invoke(v: Any?) = when (selector) {
        0 -> {
            // Url action
            val url = v as String

            fragment.viewModel.urlToDeeplink(url)
        }
        else -> {
            // Profile action
            val userId = v as Int

            fragment.navigate(
                IncomingCommentsConstants.actionIncomingCommentsFragmentToProfileFragment(userId)
            )
        }
    }
}
