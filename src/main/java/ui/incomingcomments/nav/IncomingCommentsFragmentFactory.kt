/*
 * Creates an incoming comments page fragment and stores the selected tab, which may be null, under
 * "incomingCommentsArg" in its arguments.
 */
package ui.incomingcomments.nav

import android.os.Bundle
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment

class IncomingCommentsFragmentFactory {
    fun newInstance(selectedTab: String?) = IncomingCommentsPageFragment().apply {
        arguments = Bundle().apply { putString("incomingCommentsArg", selectedTab) }
    }
}
